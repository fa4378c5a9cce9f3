/*
 * Keeps a bounded set of blink scores and marks each new score as a potential blink or not.
 * Neighbouring entries with the same mark are grouped into time-ordered segments. addResult evicts
 * the first item once capacity is reached, classifies and inserts the new score, then extends,
 * creates or splits a segment. matchPattern calls addResult and then checks the segment run around
 * the newest entry against a BlinkPattern. Segments own their lastFrame objects, which are
 * released when they are replaced, removed or cleared.
 */
package app.edge

import jp.co.elbelio.ekyc.camera.DetectionClass
import jp.co.elbelio.ekyc.camera.DetectionTarget
import kotlin.math.max
import kotlin.math.min

class BlinkTracker (
    val ratio: Double,
    val minScore: Double,
    val timeWindow: Double,
    val capacity: Int
): SortedBuffer<DetectionClass.BlinkResult>(arrayOf(), DetectionScoreComparator()) {
    /**
     * Running sum of retained scores: each new score is added and each evicted one subtracted.
     */
    var totalWeight = 0.0
    /**
     * Each segment covers a run of entries with one state, in time order, and matchPattern indexes
     * them as a sequence.
     */
    val segments = ArrayList<Segment>()

    fun clear() {
        for (segment in segments) {
            segment.lastFrame.release()
        }
        segments.clear()
        totalWeight = 0.0
        items.clear()
    }

    /**
     * Counts the inclusive span between the two search results. For example, left 2 and right 5
     * give 4, and right below left gives 0.
     */
    fun countInRange(q: LongRange) : Int {
        val left = this.binarySearch(DetectionClass.BlinkResult(q.start, 0.0, true))
        val right = this.binarySearch(DetectionClass.BlinkResult(q.endInclusive, 0.0, true))
        return (left..right).count()
    }

    /**
     * The result is added first, so the segments include it before matching.
     */
    fun matchPattern(result: DetectionTarget.DetectionOptions, pattern: BlinkPattern) : BlinkResult{
        addResult(result)

        // find latest state
        val blinkResult = result.kind!!
        val index = findSegmentIndex(blinkResult.processTime)

        if (index == -1) {
            return BlinkResult (false)
        }

        // Each offset whose pattern state equals the newest segment's state is tried as that
        // segment's place in the pattern.
        for (offset in pattern.stateList.indices) {
            if (segments[index].successiveState.state != pattern.stateList[offset].state) {
                continue
            }
            // from the state which is detected against the latest blinkResult
            // search backwards, if the state exists in tracker list(segments list)
            if (index < offset ||
                index - offset > segments.size - pattern.stateList.size) {
                // Skips windows that would start before the first segment or run past the last.
                // For example, index 5, offset 2, pattern size 4 and 8 segments give start 3,
                // which passes because 3 ≤ 4.
                continue
            }
            var match = true
            // A window is rejected only when a segment with the pattern's state has fewer frames
            // than the pattern asks for.
            for (i in pattern.stateList.indices) {
                if (pattern.stateList[i].state == segments[index - offset + i].successiveState.state &&
                    pattern.stateList[i].numberOfFrames > segments[index - offset + i].successiveState.numberOfFrames) {
                    match = false
                    break
                }
            }
            if (match) {
                // A copy is returned, so the segment keeps and later releases its own frame.
                val frame = segments[index - offset + pattern.stateToTakeFrame].lastFrame.copy()
                return BlinkResult (true, frame)
            }
        }
        return BlinkResult (false)
    }

    /**
     * Creates a one-frame segment spanning only this entry's time, and the segment takes over
     * result as its frame.
     */
    fun addSegment(index: Int, result: DetectionTarget.DetectionOptions) {
        val blinkResult = result.kind!!
        val newState = SuccessiveState(blinkResult.state, 1)
        val newSeg = Segment(
                newState,
                LongRange(blinkResult.processTime, blinkResult.processTime),
                result)
        segments.add(index, newSeg)
    }

    fun addResult(result: DetectionTarget.DetectionOptions): Boolean{
        val current = result.kind!!

        // if items reach up to the capacity, remove the oldest one
        // and update segment
        if (items.size >= capacity) {
            // The first item in comparator order is evicted. Its segment loses one frame and is
            // released and dropped at zero.
            val last = items.first()
            val idxSegToUpdate = findSegmentIndex(last.processTime)
            if (idxSegToUpdate != -1) {
                // remove
                segments[idxSegToUpdate].successiveState.numberOfFrames -= 1
                if (segments[idxSegToUpdate].successiveState.numberOfFrames < 1) {
                    segments[idxSegToUpdate].lastFrame.release()
                    segments.removeAt(idxSegToUpdate)
                }
            }
            totalWeight -= last.blinkResult
            val idx = this.binarySearch(last)
            if (idx >= 0) {
                items.removeAt(idx)
            }
        }

        // update blinkresults state relative to items
        val potentialBlinkFrame = current.blinkResult > minScore
                && current.blinkResult > (items.maxByOrNull { it.blinkResult }?.blinkResult ?: 0.0) * ratio
        // A potential blink needs a score above minScore and above ratio times the best retained
        // score. For example, minScore 0.3, ratio 0.8 and best 0.9 give 0.72, so 0.75 is true;
        // with no items, only minScore applies.
        current.state = potentialBlinkFrame

        // update metadata and add item
        totalWeight = current.blinkResult.let { totalWeight + it }
        var idx = this.binarySearch(current)
        if (idx < 0) {
            // A missing key comes back as -(insertionPoint + 1), so -4 becomes index 3.
            idx = -(idx + 1)
        }
        items.add(idx, current)


        // update or create segment
        val r = result.kind!!

        // The first entry seeds a segment and needs no further update.
        if (segments.isEmpty()) {
            addSegment(0, result)
            return current.state
        }
        var index = -1
        // Scans from the newest segment for the last one ending at or before this entry's time.
        for (i in segments.size - 1 downTo 0) {
            if (r.processTime >= segments[i].timeRange.endInclusive) {
                index = i
                break
            }
        }

        // Past every segment: the last segment is extended on a state match, otherwise a new
        // segment is appended.
        if (index == segments.size - 1) {
            if (r.state == segments[index].successiveState.state) {
                updateSegment(index, result)
            } else {
                addSegment(index + 1, result)
            }
        } else if (index != -1 && r.processTime <= segments[index + 1].timeRange.start) {
            // The entry sits in the gap before the next segment or on its start; updateSegment
            // ignores a segment whose state differs.
            if (r.state == segments[index].successiveState.state) {
                updateSegment(index, result)
            } else {
                updateSegment(index + 1, result)
            }
        } else if (index != -1 && r.state == segments[index + 1].successiveState.state) {
            updateSegment(index + 1, result)
        } else if (index != -1) {
            // The entry lies strictly inside a segment of the other state, so that segment is cut
            // into the parts before and after it.
            val segment = segments[index + 1]
            if (r.state != segment.successiveState.state &&
                    r.processTime > segment.timeRange.start &&
                    r.processTime < segment.timeRange.endInclusive) {
                // split the segment around the new entry
                val pos = binarySearch(r)
                val oldTimeRange = segment.timeRange

                // The earlier half ends at the item just before the new entry, and its frame count
                // is recounted over that range.
                val newTimeRange = LongRange(
                        oldTimeRange.start,
                        items[pos - 1].processTime)
                segment.timeRange = newTimeRange
                segment.successiveState.numberOfFrames = countInRange(newTimeRange)

                val newerTimeRange = LongRange(
                        items[pos + 1].processTime,
                        oldTimeRange.endInclusive)
                val state = items[pos + 1].state
                val newerState = SuccessiveState(state, countInRange(newerTimeRange))
                // The later half gets a copy of the frame, so each half can release its own.
                val newerSegment = Segment(newerState, newerTimeRange, segment.lastFrame.copy())
                segments.add(index + 2, newerSegment)

                // Inserting at the same index pushes the later half to index + 3, leaving the new
                // one-frame segment between the halves.
                addSegment(index + 2, result)
            }
        } else {
            // No segment ends before the entry: it merges into the first segment on a state match,
            // otherwise it becomes a new first segment.
            if (r.state == segments[index + 1].successiveState.state) {
                updateSegment(index + 1, result)
            } else {
                addSegment(index + 1, result)
            }
        }
         return current.state
    }

    /**
     * Returns the first segment whose inclusive range contains the time, or -1.
     */
    fun findSegmentIndex(l: Long): Int {
        for (i in segments.indices) {
            val timeRange = segments[i].timeRange
            if (l <= timeRange.endInclusive && timeRange.start <= l) {
                return i
            }
        }
        return -1
    }

    fun updateSegment(index: Int, result: DetectionTarget.DetectionOptions) {
        val blinkResult = result.kind!!
        val segment = segments[index]
        if (blinkResult.state != segment.successiveState.state)
            return

        // update existing segment
        segment.successiveState.numberOfFrames += 1

        // The range widens to cover the entry, whether it falls earlier or later than the current
        // bounds.
        val newTimeRange = LongRange(
            min(segment.timeRange.start, blinkResult.processTime),
            max(segment.timeRange.endInclusive, blinkResult.processTime),
        )
        segment.timeRange = newTimeRange

        // Only the latest entry's frame is kept; an older entry's frame is released at once.
        if (newTimeRange.endInclusive == blinkResult.processTime) {
            segments[index].lastFrame.release() // won't use the previous last frame anymore
            segments[index].lastFrame = result
        }else{
            result.release()
        }

    }

}

/*
 * One method taking the failed section, so one listener can serve every section.
 */
package home.ui.adapter

/** Retry of a home utility section after its error row; type names the section that failed. */
interface OnErrorClickListener {
    fun onClick(type: SectionType)
}

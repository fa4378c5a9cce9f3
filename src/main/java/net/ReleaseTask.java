package net;

import stream.ConnectionTask;

/**
 * ConnectionTask whose onClose calls release on the LayoutResult given at construction.
 */
public final class ReleaseTask extends ConnectionTask {
    public final LayoutResult layoutResult;

    public ReleaseTask(LayoutResult layoutResult) {
        super();
        this.layoutResult = layoutResult;
    }

    @Override
    public final void onClose() {
        this.layoutResult.release();
    }
}

/*
 * Three pages, each with a title, an optional subtitle and an image resource id, passed to the
 * constructor in that order; only the first page has a null subtitle.
 */
package tutorial;

public enum TutorialPage {
    TUTORIAL_ONE(2131953242, null, 2131231126),
    TUTORIAL_TWO(2131953243, Integer.valueOf(2131953240), 2131231127),
    TUTORIAL_THREE(2131953244, Integer.valueOf(2131953241), 2131231128);
    
    public final int imageRes;
    public final Integer subtitleRes;
    public final int titleRes;

    private TutorialPage(int i, Integer num, int i2) {
        this.titleRes = i;
        this.subtitleRes = num;
        this.imageRes = i2;
    }
}

/*
 * A GroupieAdapter pre-filled with four ClickSection groups, each also kept in a field for direct
 * access.
 */
package app.state2;

import clicks.ClickSection;
import com.xwray.groupie.GroupieAdapter;

public final class MultiSectionViewModel extends GroupieAdapter {
    public final ClickSection sectionOne;
    public final ClickSection sectionTwo;
    public final ClickSection sectionThree;
    public final ClickSection sectionFour;

    public MultiSectionViewModel() {
        this.sectionOne = new ClickSection();
        this.sectionTwo = new ClickSection();
        this.sectionThree = new ClickSection();
        this.sectionFour = new ClickSection();
        // Add order sets display order: sectionOne shows first and sectionFour last.
        add(this.sectionOne);
        add(this.sectionTwo);
        add(this.sectionThree);
        add(this.sectionFour);
    }
}

package v7;

import Y6.TutorialNavigator;

/**
 * Declares no members of its own beyond those of TutorialNavigator.
 */
public final class TutorialNavigatorImpl implements TutorialNavigator {}

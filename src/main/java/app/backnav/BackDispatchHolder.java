/*
 * Holds one shared static value, built by ComposerUtilsKt.create from CardData.instance.
 */
package app.backnav;

import F.a0_2;

import runtime.ComposerUtilsKt;

public abstract class BackDispatchHolder {
    public static final a0_2 lazyAction = ComposerUtilsKt.create(CardData.instance);
}

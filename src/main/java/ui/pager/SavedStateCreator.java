/*
 * Rebuilds saved view state from a Parcel for several state classes, using one creator class whose
 * type field, fixed at construction, picks the class to build. The two createFromParcel methods
 * run the same switch, and the one without a loader passes null. newArray returns an array whose
 * element class matches what createFromParcel builds for the same type. Any type outside 0 to 7
 * falls back to ParcelState.
 */
package ui.pager;

import savedstate.PagerSavedStateImpl;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.O1_2;
import androidx.appcompat.widget.u1_2;
import androidx.fragment.app.D_2;
import androidx.recyclerview.widget.A0_2;

import parcelstate.ParcelState;
import viewstate.EmptySavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator{

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (type) {
            case 0:
                return new PagerSavedState(source, loader);
            case 1: {
                // The constructor reads its own part first, then two ints and a nested Parcelable
                // are read in this order, so the parcel must have been written in the same order
                // for the fields to line up.
                PagerSavedStateImpl state = new PagerSavedStateImpl(source, loader);
                state.firstValue = source.readInt();
                state.secondValue = source.readInt();
                state.nestedState = source.readParcelable(loader);
                return state;
            }
            case 2:
                return new u1_2(source, loader);
            case 3:
                return new O1_2(source, loader);
            case 4:
                return new androidx.coordinatorlayout.widget.h(source, loader);
            case 5:
                return new D_2(source, loader);
            case 6:
                return new A0_2(source, loader);
            case 7:
                // The first Parcelable read here must be null, otherwise IllegalStateException is
                // thrown; a valid parcel always yields the shared EMPTY_STATE instance instead of
                // a new object.
                if (source.readParcelable(loader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return EmptySavedState.EMPTY_STATE;
            default:
                return new ParcelState(source, loader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // Mirrors the loader version case by case with null as the loader, so a change to one case
        // needs the same change in the other method.
        switch (type) {
            case 0:
                return new PagerSavedState(source, null);
            case 1: {
                PagerSavedStateImpl state = new PagerSavedStateImpl(source, null);
                state.firstValue = source.readInt();
                state.secondValue = source.readInt();
                state.nestedState = source.readParcelable(null);
                return state;
            }
            case 2:
                return new u1_2(source, null);
            case 3:
                return new O1_2(source, null);
            case 4:
                return new androidx.coordinatorlayout.widget.h(source, null);
            case 5:
                return new D_2(source, null);
            case 6:
                return new A0_2(source, null);
            case 7:
                if (source.readParcelable(null) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return EmptySavedState.EMPTY_STATE;
            default:
                return new ParcelState(source, null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The element type in each case matches the object built for that type.
        switch (this.type) {
            case 0:
                return new PagerSavedState[size];
            case 1:
                return new PagerSavedStateImpl[size];
            case 2:
                return new u1_2[size];
            case 3:
                return new O1_2[size];
            case 4:
                return new androidx.coordinatorlayout.widget.h[size];
            case 5:
                return new D_2[size];
            case 6:
                return new A0_2[size];
            case 7:
                return new EmptySavedState[size];
            default:
                return new ParcelState[size];
        }
    }

    public final int type;

    public SavedStateCreator(int type) {
        this.type = type;
    }

}

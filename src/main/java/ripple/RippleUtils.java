package ripple;

import density.ScreenDensity;
import geometry.CardData;
import geometry.OnCardClickListener;
import offsets.OffsetFactory;

public abstract class RippleUtils {
    /** Extra radius added when the ripple is bounded. */
    public static final float RippleRadius = (int) 10;

    /**
     * Calculates the ripple radius: half the diagonal of the size, plus the extra radius when bounded.
     *
     * @param density Density used to convert the extra radius
     * @param bounded whether the ripple is bounded or not
     * @param size size of the area the ripple is drawn in
     */
    public static final float calculateRadius(ScreenDensity density, boolean bounded, long size) {
        // Half the diagonal: a 30 by 40 size gives 50 / 2 = 25.
        float radius = CardData.distance(OffsetFactory.create(OnCardClickListener.width(size), OnCardClickListener.height(size))) / 2.0f;
        // When bounded, the extra radius of 10 is added after conversion to pixels, for example 25
        // + 20 = 45 at density 2.
        return bounded ? radius + density.toPx(RippleRadius) : radius;
    }
}

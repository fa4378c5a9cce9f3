/*
 * Static integer arrays grouped by widget kind, holding three, three, one and four entries.
 */
package attrs2;

// 属性リソースIDの配列
public abstract class AttributeIds {
    /**
     * The arrays are public and writable, so a caller that changes an entry changes it for every
     * reader.
     */
    public static final int[] toolbarAttrs = new int[]{2130968718, 2130968948, 2130969362};
    public static final int[] cardViewAttrs = new int[]{2130969738, 2130969739, 2130969741};
    public static final int[] buttonAttrs = new int[]{2130968648};
    public static final int[] chipAttrs = new int[]{2130772361, 2130773005, 2130773007, 2130773170};


}

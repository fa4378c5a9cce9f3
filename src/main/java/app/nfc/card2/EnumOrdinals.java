/*
 * Holds two static int tables, filled once at class load, that map an index to a case number
 * counting from 1; any slot left unassigned keeps the default 0.
 */
package app.nfc.card2;

import enums.EnumSupport;

/**
 * switch 文で使う列挙値の序数対応表。
 */
public abstract class EnumOrdinals {
    
    /**
     * Sized by the array that EnumSupport.values( 4 ) returns; the two stores below need at least
     * two entries, or class initialization fails with ArrayIndexOutOfBoundsException.
     */
    public static final int[] stateOrdinals = new int[ EnumSupport.values( 4 ).length ];
    static {
        try { stateOrdinals[ 0 ] = 1; } catch(NoSuchFieldError disregard) {}
        try { stateOrdinals[ 1 ] = 2; } catch (NoSuchFieldError disregard) {}
    }
    
    public static final int[] typeOrdinals;
    static {
        typeOrdinals = new int[ EnumSupport.values( 12 ).length ];
        try { typeOrdinals[ 0 ] = 1; } catch(NoSuchFieldError disregard) {}
        try { typeOrdinals[ 1 ] = 2; } catch(NoSuchFieldError disregard) {}
        try { typeOrdinals[ 2 ] = 3; } catch(NoSuchFieldError disregard) {}
        try { typeOrdinals[ 3 ] = 4; } catch(NoSuchFieldError disregard) {}
        try { typeOrdinals[ 4 ] = 5; } catch(NoSuchFieldError disregard) {}
        // From here the indices leave sequence: index 10 gets 6, 8 gets 7 and 5 gets 8, and index
        // 11 is never set, so it stays 0.
        try { typeOrdinals[ 10 ] = 6; } catch(NoSuchFieldError disregard) {}
        try { typeOrdinals[ 8 ] = 7; } catch(NoSuchFieldError disregard) {}
        try { typeOrdinals[ 5 ] = 8; } catch(NoSuchFieldError disregard) {}
        try { typeOrdinals[ 9 ] = 9; } catch(NoSuchFieldError disregard) {}
        try { typeOrdinals[ 6 ] = 10; } catch(NoSuchFieldError disregard) {}
        try { typeOrdinals[ 7 ] = 11; } catch(NoSuchFieldError disregard) {}
    }
}

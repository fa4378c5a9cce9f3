/*
 * Maps four-character upper-case hex strings to single Roman numeral characters, with upper-case
 * numerals under the 2D prefix and lower-case ones under 2C, in a table built once and then
 * exposed read-only.
 */
package app.nfc.card2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 4桁の16進コードからローマ数字への対応表。
 */
public abstract class RomanNumerals {
    
    public static final Map numerals;
    static {
        final Map m = new HashMap();
        m.put( "2D35", "Ⅰ" ); // 1
        m.put( "2D36", "Ⅱ" ); // 2
        m.put( "2D37", "Ⅲ" ); // 3
        m.put( "2D38", "Ⅳ" ); // 4
        m.put( "2D39", "Ⅴ" ); // 5
        m.put( "2D3A", "Ⅵ" ); // 6
        m.put( "2D3B", "Ⅶ" ); // 7
        m.put( "2D3C", "Ⅷ" ); // 8
        m.put( "2D3D", "Ⅸ" ); // 9
        m.put( "2D3E", "Ⅹ" ); // 10
        m.put( "2D3F", "Ⅺ" ); // 11
        // Twelve does not follow the 2D35 to 2D3F run: its key is 2D57, while lower-case twelve
        // continues at 2C40. Lookups are exact and case-sensitive, so "2d35" or an unlisted key
        // yields null.
        m.put( "2D57", "Ⅻ" ); // 12
        m.put( "2C35", "ⅰ" ); // 1
        m.put( "2C36", "ⅱ" ); // 2
        m.put( "2C37", "ⅲ" ); // 3
        m.put( "2C38", "ⅳ" ); // 4
        m.put( "2C39", "ⅴ" ); // 5
        m.put( "2C3A", "ⅵ" ); // 6
        m.put( "2C3B", "ⅶ" ); // 7
        m.put( "2C3C", "ⅷ" ); // 8
        m.put( "2C3D", "ⅸ" ); // 9
        m.put( "2C3E", "ⅹ" ); // 10
        m.put( "2C3F", "ⅺ" ); // 11
        m.put( "2C40", "ⅻ" ); // 12
        numerals = Collections.unmodifiableMap( m );
    }
}

/*
 * Replaces whatever the name view held with the given string, as a single top-level function with
 * no return value.
 */
package jp.branovo.cr.views.card

import android.widget.TextView

/**
 * Shows the card holder's [name] on the card front in [nameView]. The card number view and the
 * height reference view are passed along with it; the text itself goes only to [nameView].
 */
fun applyCardName(nameView: TextView, numberView: TextView, heightView: TextView, name: String) {
    nameView.text = name
}

/*
 * Wraps a Kotlin lambda as a view click listener.
 */
package app.view

import android.view.View

/**
 * The click helper that the views and list items call as `setOnClick`: each call replaces the
 * view's click listener with one that runs [listener] with the clicked view.
 */
fun View.setOnClick(listener: (View) -> Unit) {
    // setOnClickListener also makes the view clickable.
    setOnClickListener { listener(it) }
}

package base

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's base activity: the main activity extends it and overrides the lifecycle callbacks.
 */
abstract class CardShootActivity : AppCompatActivity()

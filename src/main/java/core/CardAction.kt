package core

import app.common2.CardBrandLabels

/** The service that a seamless login of the details screen opens: its browser site code. */
typealias CardAction = CardBrandLabels

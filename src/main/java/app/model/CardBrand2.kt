package app.model

/** The payment network of a card, which selects the site code sent with a login. */
enum class CardBrand2 {
    VISA,
    MASTER,
    JCB,
}

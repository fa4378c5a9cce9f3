package app.transition.model

/**
 * The in-app screen that an APP transition leads to, mapped one to one from the entity's menu type
 * by TransitionInfoMapper.
 */
enum class AppDestination {
    PAYMENT_CHANGE_TOP,
    BORROWING_APPLICATION_TOP,
    RAKU_PAY_REGISTER,
    RAKU_PAY_CHANGE_PAYMENT,
    POINT,
    CAMPAIGN,
    APP_DE_SPLIT_REVO_INFO,
    PUP,
    RAKU_PAY,
}

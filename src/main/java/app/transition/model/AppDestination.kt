/*
 * Plain enum of in-app targets with no behaviour of its own.
 */
package app.transition.model

/**
 * The in-app screen that an APP transition leads to, mapped one to one from the entity's menu type
 * by TransitionInfoMapper. The home's recommend and banner taps (ViewCallbackLambda) switch on
 * the ordinals: 0 the point top, 1 the loan method, 2 the payment agreement, 3 the amount change,
 * 4 the change-payment top, 5 the campaign tab, 6 split after purchase, 8 the score registration.
 */
enum class AppDestination {
    /**
     * Declaration order fixes the ordinals the tap handlers switch on, so new constants go after
     * RAKU_PAY and existing ones keep their places.
     */
    POINT,
    BORROWING_APPLICATION_TOP,
    RAKU_PAY_REGISTER,
    RAKU_PAY_CHANGE_PAYMENT,
    PAYMENT_CHANGE_TOP,
    CAMPAIGN,
    APP_DE_SPLIT_REVO_INFO,
    PUP,
    RAKU_PAY,
}

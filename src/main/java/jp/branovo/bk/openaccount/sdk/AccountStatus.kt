/*
 * Two plain constants with no data or lookup; callers compare them directly.
 */
package jp.branovo.bk.openaccount.sdk

/**
 * States of the SDK on the server that stop it: Suspended and Restricted.
 */
enum class AccountStatus {
    Suspended,
    Restricted,
}

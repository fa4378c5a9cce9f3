/*
 * Maps named error cases and short code-style identifiers to the content shown for them: either a
 * news page address alone, or a dialog heading, body text, link label and link address. Each
 * constant passes five nullable strings and an int mask, and the constructor stores every string
 * whose mask bit is clear and stores null for every string whose bit is set. Many constants hold
 * identical values. All fields are public, final and set once per constant, so the values never
 * change after the enum is initialized.
 */
package app.error3;

public enum ErrorCode {
    /**
     * These five constants pass mask 31 (binary 11111), so all five fields end up null and the
     * entry carries no news address, text or link.
     */
    DEFAULT_ERROR(null, null, null, null, null, 31),
    POINT_INQUIRY_SUSPENDED_ERROR(null, null, null, null, null, 31),
    GIFT_MAINTENANCE_ERROR(null, null, null, null, null, 31),
    DC_INTEGRATION_MAINTENANCE_ERROR(null, null, null, null, null, 31),
    WITHDRAWAL_14_MONTHS_PASSED_ERROR(null, null, null, null, null, 31),
    /**
     * Mask 1 clears only newsUrl, which is already null here, so title, message, linkLabel and
     * linkUrl are kept; this is the dialog-shaped entry, with a heading, body text and one
     * labelled link.
     */
    ID_NOT_FOUND_MUFG(
        null,
        "ID・パスワードをお忘れですか？",
        "IDの登録済/未登録も、「ID・パスワードをお忘れの方」よりご確認いただけます。",
        "ID・パスワードをお忘れの方",
        "https://www.card-one.example/landing/app1/inquiry.html",
        1
    ),
    ID_LOCKOUT_MUFG(
        null,
        "IDがご利用できない状態です",
        "「ID・パスワードをお忘れの方」よりお手続きください。",
        "ID・パスワードをお忘れの方",
        "https://www.card-one.example/landing/app1/inquiry.html",
        1
    ),
    PASSWORD_MISMATCH_MUFG(
        null,
        "ID・パスワードをお忘れですか？",
        "お忘れの場合は、「ID・パスワードをお忘れの方」よりお手続きください。",
        "ID・パスワードをお忘れの方",
        "https://www.card-one.example/landing/app1/inquiry.html",
        1
    ),
    /**
     * Mask 30 (binary 11110, that is 2+4+8+16) clears title, message, linkLabel and linkUrl, which
     * are already null, and keeps newsUrl, so this entry carries only a news page address.
     */
    ID_PASSWORD_NOT_INITIALIZED_MUFG(
        "https://www2.card-one.example/newsplus/?cardBrand=0011&lid=news_one",
        null, null, null, null, 30
    ),
    ID_PASSWORD_MISMATCH_DC(
        null,
        "ID・パスワードをお忘れですか？",
        "お忘れの場合は、「ID・パスワードをお忘れの方」よりお手続きください。",
        "ID・パスワードをお忘れの方",
        "https://club.card-two.example/service/visitors/asps/iddisp.asp?P01=0",
        1
    ),
    CHECKPOINT_DETECTED_DC(
        "https://www2.card-one.example/newsplus/?cardBrand=0012&lid=news_two",
        null, null, null, null, 30
    ),
    ID_LOCKOUT_DC(
        null,
        "IDがご利用できない状態です",
        "「ID・パスワードをお忘れの方」よりお手続きください。",
        "ID・パスワードをお忘れの方",
        "https://club.card-two.example/service/visitors/asps/iddisp.asp?P01=0",
        1
    ),
    ID_LOCKOUT_NICOS(
        null,
        "IDがご利用できない状態です",
        "「ID・パスワードをお忘れの方」よりお手続きください。",
        "ID・パスワードをお忘れの方",
        "https://branch.card-three.example/service?_TRANID=XBP3PN01010010_04M",
        1
    ),
    INVALID_ID_NICOS(
        null,
        "IDがご利用できない状態です",
        "「ID・パスワードをお忘れの方」よりお手続きください。",
        "ID・パスワードをお忘れの方",
        "https://branch.card-three.example/service?_TRANID=XBP3PN01010010_04M",
        1
    ),
    ID_PASSWORD_NOT_INITIALIZED_NICOS(
        "https://www2.card-one.example/newsplus/?cardBrand=0013&lid=news_three",
        null, null, null, null, 30
    ),
    ID_PASSWORD_MISMATCH_NICOS(
        null,
        "ID・パスワードをお忘れですか？",
        "お忘れの場合は、「ID・パスワードをお忘れの方」よりお手続きください。",
        "ID・パスワードをお忘れの方",
        "https://branch.card-three.example/service?_TRANID=XBP3PN01010010_04M",
        1
    ),
    CHECKPOINT_DETECTED_NICOS(
        "https://www2.card-one.example/newsplus/?cardBrand=0013&lid=news_three",
        null, null, null, null, 30
    ),
    DUPLICATE_UNIQUE_KEY_NICOS(
        "https://www2.card-one.example/newsplus/?cardBrand=0013&lid=news_three",
        null, null, null, null, 30
    ),
    /**
     * W0000002 holds the same strings and mask as ID_NOT_FOUND_MUFG, and each code-style constant
     * from here down matches one descriptive constant above field for field (for example
     * DES400_012 and ID_PASSWORD_MISMATCH_DC). Nothing in the code ties the pairs together, so
     * editing one leaves its twin unchanged.
     */
    W0000002(
        null,
        "ID・パスワードをお忘れですか？",
        "IDの登録済/未登録も、「ID・パスワードをお忘れの方」よりご確認いただけます。",
        "ID・パスワードをお忘れの方",
        "https://www.card-one.example/landing/app1/inquiry.html",
        1
    ),
    W0000007(
        null,
        "IDがご利用できない状態です",
        "「ID・パスワードをお忘れの方」よりお手続きください。",
        "ID・パスワードをお忘れの方",
        "https://www.card-one.example/landing/app1/inquiry.html",
        1
    ),
    W0110004(
        null,
        "ID・パスワードをお忘れですか？",
        "お忘れの場合は、「ID・パスワードをお忘れの方」よりお手続きください。",
        "ID・パスワードをお忘れの方",
        "https://www.card-one.example/landing/app1/inquiry.html",
        1
    ),
    W0000006(
        "https://www2.card-one.example/newsplus/?cardBrand=0011&lid=news_one",
        null, null, null, null, 30
    ),
    DES400_012(
        null,
        "ID・パスワードをお忘れですか？",
        "お忘れの場合は、「ID・パスワードをお忘れの方」よりお手続きください。",
        "ID・パスワードをお忘れの方",
        "https://club.card-two.example/service/visitors/asps/iddisp.asp?P01=0",
        1
    ),
    DES400_021(
        "https://www2.card-one.example/newsplus/?cardBrand=0012&lid=news_two",
        null, null, null, null, 30
    ),
    DES400_013(
        null,
        "IDがご利用できない状態です",
        "「ID・パスワードをお忘れの方」よりお手続きください。",
        "ID・パスワードをお忘れの方",
        "https://club.card-two.example/service/visitors/asps/iddisp.asp?P01=0",
        1
    ),
    NES400_013(
        null,
        "IDがご利用できない状態です",
        "「ID・パスワードをお忘れの方」よりお手続きください。",
        "ID・パスワードをお忘れの方",
        "https://branch.card-three.example/service?_TRANID=XBP3PN01010010_04M",
        1
    ),
    NES400_018(
        null,
        "IDがご利用できない状態です",
        "「ID・パスワードをお忘れの方」よりお手続きください。",
        "ID・パスワードをお忘れの方",
        "https://branch.card-three.example/service?_TRANID=XBP3PN01010010_04M",
        1
    ),
    NES400_012(
        null,
        "ID・パスワードをお忘れですか？",
        "お忘れの場合は、「ID・パスワードをお忘れの方」よりお手続きください。",
        "ID・パスワードをお忘れの方",
        "https://branch.card-three.example/service?_TRANID=XBP3PN01010010_04M",
        1
    ),
    NES400_015(
        "https://www2.card-one.example/newsplus/?cardBrand=0013&lid=news_three",
        null, null, null, null, 30
    ),
    NES400_021(
        "https://www2.card-one.example/newsplus/?cardBrand=0013&lid=news_three",
        null, null, null, null, 30
    ),
    NES400_005(
        "https://www2.card-one.example/newsplus/?cardBrand=0013&lid=news_three",
        null, null, null, null, 30
    ),
    ;


    // each set bit of defaultsMask leaves the matching argument at its default, null
    ErrorCode(
        String newsUrl,
        String title,
        String message,
        String linkLabel,
        String linkUrl,
        int defaultsMask
    ) {
        // The bit weights 1, 2, 4, 8 and 0x10 map in order to newsUrl, title, message, linkLabel
        // and linkUrl. For example, mask 30 nulls the last four and keeps newsUrl. Each mask used
        // above sets bits only for arguments that are already null, so no stored value changes; a
        // non-null argument whose bit is set would be dropped without any error.
        this.newsUrl = (defaultsMask & 1) != 0 ? null : newsUrl;
        this.title = (defaultsMask & 2) != 0 ? null : title;
        this.message = (defaultsMask & 4) != 0 ? null : message;
        this.linkLabel = (defaultsMask & 8) != 0 ? null : linkLabel;
        this.linkUrl = (defaultsMask & 0x10) != 0 ? null : linkUrl;
    }

    /**
     * Any of these five fields may be null. For example, newsUrl is null for every dialog-shaped
     * entry, and all five are null for the mask-31 entries.
     */
    public final String newsUrl;
    public final String title;
    public final String message;
    public final String linkLabel;
    public final String linkUrl;
}

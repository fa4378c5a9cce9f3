/*
 * Read-only configuration: agreement screen count and URLs, logo size and light and dark URLs,
 * partner and service settings, three show or hide settings typed as Visibility, and whether the
 * code runs as an SDK.
 */
package app.cache;

public interface RenewalListRepository {
    int getAgreementScreenCount();

    String getAgreementScreenUrl1();

    String getAgreementScreenUrl2();

    int getLogoHeight();

    String getLogoUrlDark();

    String getLogoUrlLight();

    int getLogoWidth();

    String getSdkPartnerCode();

    String getServiceDescriptionUrl();

    boolean getServiceSelector();

    Visibility getShowAdditionalOfferBanner();

    Visibility getShowAdditionalOfferButton();

    Visibility getShowAgreement();

    boolean isSdk();
}

/*
 * Immutable value holding two boolean service flags and an optional ScrapingErrorType. It has
 * value-based equals and hashCode, which agree with each other, and a readable toString.
 */
package model;

import renewal.ScrapingErrorType;

public final class PointServiceEntity {
    public final boolean isPointMeijin;
    public final boolean isViasoEShop;
    public final ScrapingErrorType scrapingErrorType;

    public PointServiceEntity(boolean isPointMeijin, boolean isViasoEShop, ScrapingErrorType scrapingErrorType) {
        this.isPointMeijin = isPointMeijin;
        this.isViasoEShop = isViasoEShop;
        this.scrapingErrorType = scrapingErrorType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointServiceEntity)) {
            return false;
        }
        PointServiceEntity that = (PointServiceEntity) other;
        // The error types are compared with ==, so two entities match only when they hold the same
        // instance or both hold null.
        return this.isPointMeijin == that.isPointMeijin && this.isViasoEShop == that.isViasoEShop && this.scrapingErrorType == that.scrapingErrorType;
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0 and a null error type counts as 0, combined with multiplier 31.
        // For example, true, false and null give (1*31 + 0)*31 + 0 = 961.
        int i5 = (this.isPointMeijin ? 1 : 0) * 31;
        int hashCode = (i5 + (this.isViasoEShop ? 1 : 0)) * 31;
        ScrapingErrorType scrapingErrorType2 = this.scrapingErrorType;
        return hashCode + (scrapingErrorType2 == null ? 0 : scrapingErrorType2.hashCode());
    }

    @Override
    public String toString() {
        return "PointServiceEntity(isPointMeijin=" + this.isPointMeijin + ", isViasoEShop=" + this.isViasoEShop + ", scrapingErrorType=" + this.scrapingErrorType + ")";
    }
}

/*
 * Mutable set of six settings values read and written through plain accessors. Five are held as
 * String and one, frameoutCheckLimit, as Integer; none is parsed or range-checked here.
 */
package app.kyc;

public final class EkycSettings {
    /**
     * Threshold strings are stored unparsed; a caller comparing scores must convert them and
     * handle null or malformed text itself.
     */
    private String apLivenessScoreThreshold;
    private String faceScoreThreshold;
    private String faceVerifyLimit;
    /**
     * Boxed Integer, so it is null until set; unboxing it to int while null throws
     * NullPointerException.
     */
    private Integer frameoutCheckLimit;
    private String ocrRetakeLimit;
    private String personalLivenessScoreThreshold;

    public String getApLivenessScoreThreshold() {
        return this.apLivenessScoreThreshold;
    }

    public String getFaceScoreThreshold() {
        return this.faceScoreThreshold;
    }

    public String getFaceVerifyLimit() {
        return this.faceVerifyLimit;
    }

    public Integer getFrameoutCheckLimit() {
        return this.frameoutCheckLimit;
    }

    public String getOcrRetakeLimit() {
        return this.ocrRetakeLimit;
    }

    public String getPersonalLivenessScoreThreshold() {
        return this.personalLivenessScoreThreshold;
    }

    public void setApLivenessScoreThreshold(String apLivenessScoreThreshold) {
        this.apLivenessScoreThreshold = apLivenessScoreThreshold;
    }

    public void setFaceScoreThreshold(String faceScoreThreshold) {
        this.faceScoreThreshold = faceScoreThreshold;
    }

    public void setFaceVerifyLimit(String faceVerifyLimit) {
        this.faceVerifyLimit = faceVerifyLimit;
    }

    /**
     * Accepts null, which returns the limit to its unset state.
     */
    public void setFrameoutCheckLimit(Integer frameoutCheckLimit) {
        this.frameoutCheckLimit = frameoutCheckLimit;
    }

    public void setOcrRetakeLimit(String ocrRetakeLimit) {
        this.ocrRetakeLimit = ocrRetakeLimit;
    }

    public void setPersonalLivenessScoreThreshold(String personalLivenessScoreThreshold) {
        this.personalLivenessScoreThreshold = personalLivenessScoreThreshold;
    }
}

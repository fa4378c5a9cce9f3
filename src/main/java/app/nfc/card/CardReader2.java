/*
 * Works out which kind of card is being held to the device by sending select commands over an
 * IsoDep connection through one CardSession, and describes the outcome in a CardTypeBean. readCard
 * checks its inputs, connects, then runs the My Number, license and residence branches in that
 * order. Each branch fills its own bean, and the first bean that is not null ends the search once
 * the connection is closed. The license and residence branches also read data from the card and
 * parse it into CardKeys or ResidenceCardData for the result.
 */
package app.nfc.card;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import app.nfc.card2.ByteArrayUtils;
import app.nfc.card2.ErrorMessages;

import cardtype.CardType;
import cardtype.CardTypeBean;

import license.CardKeys;

import residence.ResidenceCardData;

import nfc2.ApduResponse;
import nfc2.CardSession;

import java.io.IOException;
import java.util.HashMap;

/**
 * Tries three card types in turn over IsoDep: My Number card, driver's license, then residence
 * card. The first type that yields a result is returned. Every error comes back as a CardTypeBean
 * of type FAILED rather than being thrown.
 */
public final class CardReader2 {

    /**
     * Both guards run before the tag is touched, so a null intent or a timeout of zero or less
     * returns a FAILED bean with code 12001 or 12004 and no connection is opened.
     */
    public static CardTypeBean readCard(int timeout, Intent getIntent) {
        try {
            if (getIntent == null) {
                return new CardTypeBean(12001, ErrorMessages.messages.get(12001).toString(), CardType.FAILED, null, null);
            }

            if (timeout <= 0) {
                return new CardTypeBean(12004, ErrorMessages.messages.get(12004).toString(), CardType.FAILED, null, null);
            }

            // If the tag does not support IsoDep, IsoDep.get returns null and the connect call
            // below throws a NullPointerException; that is not an IOException, so it reaches the
            // outer catch as code 99999.
            Tag tagFromIntent = getIntent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            IsoDep isoDep = IsoDep.get(tagFromIntent);
            try {
                isoDep.connect();
            } catch (IOException e) {
                // A failed connect still closes the IsoDep before returning 13100; if close itself
                // throws, the result becomes 99999 with the exception text appended.
                try {
                    isoDep.close();
                    return new CardTypeBean(13100, ErrorMessages.messages.get(13100).toString(), CardType.FAILED, null, null);

                } catch (IOException e1) {
                    return new CardTypeBean(99999, ErrorMessages.messages.get(99999).toString() + " : " + ByteArrayUtils.exceptionMessage(e1), CardType.FAILED, null, null);
                }
            }
            // The timeout is applied only after connect succeeds; IsoDep measures it in
            // milliseconds.
            isoDep.setTimeout(timeout);

            // Every command for the three card types goes through this one session on the same
            // open connection, and a response code of 0 is treated as success throughout.
            CardSession session = new CardSession(isoDep);

            // A "file not found" status on the first select of a card type moves on to the next type
            String fileNotFound = "6A82";
            ApduResponse response;
            // Each bean stays null while its card type is undecided; a null bean after its branch
            // means only that the first select reported 6A82, so the next type is tried.
            CardTypeBean myNumberCard = null;
            CardTypeBean driverLicense = null;
            CardTypeBean residenceCard = null;
            try {
                // My Number card
                response = session.selectFile(ByteArrayUtils.myNumberSelect1);
                // Only the first select tells 6A82 apart from other errors. For example, a status
                // of 6A82 here leaves myNumberCard null and moves on to the license, but any other
                // non-zero code ends the whole read with a FAILED bean and the later card types
                // are never tried.
                if (response.code != 0) {
                    if (!fileNotFound.equals(response.statusWord)) {

                        myNumberCard = new CardTypeBean(response.code, response.message, CardType.FAILED, null, null);
                    }
                } else {

                    // Once the first select succeeds the card is committed to this type, so a
                    // failure in any later select is reported as FAILED instead of falling through
                    // to the next type.
                    response = session.selectFile(ByteArrayUtils.myNumberSelect2);
                    if (response.code != 0) {

                        myNumberCard = new CardTypeBean(response.code, response.message, CardType.FAILED, null, null);
                    } else {

                        response = session.selectFile(ByteArrayUtils.myNumberSelect3);
                        if (response.code != 0) {

                            myNumberCard = new CardTypeBean(response.code, response.message, CardType.FAILED, null, null);
                        } else {
                            // My Number detection needs only the three selects to succeed; no data
                            // is read, so both payload arguments are null.
                            myNumberCard = new CardTypeBean(response.code, response.message, CardType.MYNUMBER, null, null);

                        }
                    }
                }

                // The connection is closed before any of the three type results is returned.
                if (myNumberCard != null) {
                    isoDep.close();
                    return myNumberCard;
                }

                // Driver's license
                response = session.selectFile(ByteArrayUtils.licenseSelect1);
                if (response.code != 0) {
                    if (!fileNotFound.equals(response.statusWord)) {

                        driverLicense = new CardTypeBean(response.code, response.message, CardType.FAILED, null, null);
                    }
                } else {

                    response = session.selectFile(ByteArrayUtils.licenseSelect2);
                    if (response.code != 0) {

                        driverLicense = new CardTypeBean(response.code, response.message, CardType.FAILED, null, null);
                    } else {

                        response = session.selectFile(ByteArrayUtils.licenseSelect3);
                        if (response.code != 0) {

                            driverLicense = new CardTypeBean(response.code, response.message, CardType.FAILED, null, null);
                        } else {

                            response = session.selectFile(ByteArrayUtils.licenseSelect4);
                            if (response.code != 0) {

                                driverLicense = new CardTypeBean(response.code, response.message, CardType.FAILED, null, null);
                            } else {

                                // keyCommand and the value 17 are passed to readFileAll, and the
                                // returned data is used only when the response code is 0.
                                response = session.readFileAll(ByteArrayUtils.keyCommand, 17);
                                if (response.code != 0) {

                                    driverLicense = new CardTypeBean(response.code, response.message, CardType.FAILED, null, null);
                                } else {
                                    // Response data is split into fields keyed by tag string,
                                    // using keyTags.
                                    HashMap<String, byte[]> licenseFields = ByteArrayUtils.parseTlv(response.data,
                                            ByteArrayUtils.keyTags);
                                    // HashMap.get returns null for a tag that parseTlv did not
                                    // produce, so CardKeys can receive null for either the 45 or
                                    // the 46 field.
                                    CardKeys cardKeys= new CardKeys(licenseFields.get("45"),licenseFields.get("46"));

                                    driverLicense = new CardTypeBean(response.code, response.message, CardType.DRIVER_LICENSE, cardKeys, null);

                                }
                            }
                        }
                    }
                }

                if (driverLicense != null) {
                    isoDep.close();
                    return driverLicense;
                }

                // Residence card
                response = session.selectFile(ByteArrayUtils.residenceSelect1);
                if (response.code != 0) {
                    if (!fileNotFound.equals(response.statusWord)) {

                        residenceCard = new CardTypeBean(response.code, response.message, CardType.FAILED, null, null);
                    }
                } else {

                    response = session.selectFile(ByteArrayUtils.residenceSelect2);
                    if (response.code != 0) {

                        residenceCard = new CardTypeBean(response.code, response.message, CardType.FAILED, null, null);
                    } else {

                        response = session.selectFile(ByteArrayUtils.residenceSelect3);
                        if (response.code != 0) {

                            residenceCard = new CardTypeBean(response.code, response.message, CardType.FAILED, null, null);
                        } else {

                            response = session.selectFile(ByteArrayUtils.residenceSelect4);
                            if (response.code != 0) {

                                residenceCard = new CardTypeBean(response.code, response.message, CardType.FAILED, null, null);
                            } else {

                                // The residence branch reads two files with readFileSized; the
                                // first file's fields are kept in residenceFields because the
                                // second read reuses the response variable.
                                response = session.readFileSized(ByteArrayUtils.residenceReadCommand1, 6);
                                if (response.code != 0) {
                                    residenceCard = new CardTypeBean(response.code, response.message, CardType.FAILED, null, null);
                                } else {

                                    byte[] residenceBinaryData = response.data;
                                    HashMap<String, byte[]> residenceFields = ByteArrayUtils.parseTlv(residenceBinaryData, ByteArrayUtils.residenceTags1, false);

                                    response = session.readFileSized(ByteArrayUtils.residenceReadCommand2, 3);
                                    if (response.code != 0) {
                                        residenceCard = new CardTypeBean(response.code, response.message, CardType.FAILED, null, null);
                                    } else {

                                        byte[] rtnData = response.data;
                                        HashMap<String, byte[]> valueFields = ByteArrayUtils.parseTlv(rtnData, ByteArrayUtils.residenceTags2, false);
                                        // The first residenceTags2 field is turned into text and
                                        // parsed as a decimal int; text that is not a number makes
                                        // Integer.parseInt throw NumberFormatException, which the
                                        // outer catch reports as code 99999.
                                        int year = Integer.parseInt((String) ByteArrayUtils.bytesToString(valueFields.get(ByteArrayUtils.residenceTags2[0])));
                                        // ResidenceCardData combines the first residenceTags1
                                        // field from the first file with the number parsed from
                                        // the second.
                                        ResidenceCardData residenceCardData = new ResidenceCardData(residenceFields.get(ByteArrayUtils.residenceTags1[0]), year);
                                        residenceCard = new CardTypeBean(response.code, response.message, CardType.RESIDENCE_CARD, null, residenceCardData);
                                    }
                                }
                            }
                        }
                    }
                }

                if (residenceCard != null) {
                    isoDep.close();
                    return residenceCard;
                }
                // Reached only when all three first selects reported 6A82, meaning the card
                // matched none of the types, so the result is UNKNOWN with code 0.
                return new CardTypeBean(0, ErrorMessages.messages.get(0).toString(), CardType.UNKNOWN, null, null);

            } catch (IOException e) {
                // An IOException from any session command lands here and is reported as 99999 with
                // the exception text appended.
                return new CardTypeBean(99999, ErrorMessages.messages.get(99999).toString() + " : " + ByteArrayUtils.exceptionMessage(e), CardType.FAILED, null, null);
            }
        } catch (Exception e) {
            // Every other exception, runtime ones included, is caught here too, so readCard never
            // throws to its caller.
            return new CardTypeBean(99999, ErrorMessages.messages.get(99999).toString() + " : " + ByteArrayUtils.exceptionMessage(e), CardType.FAILED, null, null);
        }

    }

}

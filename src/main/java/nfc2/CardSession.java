/*
 * Runs ISO-DEP exchanges with a card to verify a PIN, select files and read them. Each method
 * reads the status word as hex from the last two reply bytes, then returns an ApduResponse with
 * code 0 on success or a 13xxx failure code whose message comes from ErrorMessages. In every
 * method, a lost tag maps to 13500 and any other I/O failure to 13999. The read methods send a
 * first command, then page through the file at a growing offset.
 */
package nfc2;

import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;

import app.nfc.card2.ByteArrayUtils;
import app.nfc.card2.ErrorMessages;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

public final class CardSession {

    public final IsoDep tag;

    public CardSession(IsoDep iso) {
        tag = iso;
    }

    /**
     * command is sent first and its reply is ignored. The request then sent is VERIFY_COMMAND, one
     * length byte (the low 8 bits of pin.length()) and the PIN's ASCII bytes.
     */
    public final ApduResponse verifyPin(String pin, byte[] command) {
        try {
            tag.transceive(command);

            byte[] pinHeader = ByteArrayUtils.VERIFY_COMMAND;
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            buffer.write(pinHeader);
            buffer.write(pin.length());
            buffer.write(pin.getBytes("US-ASCII"));
            byte[] request = buffer.toByteArray();

            byte[] loginResponse = tag.transceive(request);
            byte[] status = Arrays.copyOfRange(loginResponse, loginResponse.length - 2, loginResponse.length);

            String statusWord = ByteArrayUtils.toHex(status);

            if (!statusWord.equals("9000")) {
                // 63C0 maps to 13200. Any other 63Cx maps to 13300 plus x, so 63CA gives code
                // 13310 and a message built from entries 13300 and 13301 around the 10.
                if  (statusWord.substring(0, 3).equals("63C")){
                    if (statusWord.equals("63C0")) {
                        return new ApduResponse(13200, ErrorMessages.messages.get(13200).toString(),null);
                    }
                    // the last hex digit of 63Cx is the number of tries left
                    return new ApduResponse(Integer.parseInt(statusWord.substring(3, 4),16) + 13300,
                            ErrorMessages.messages.get(13300).toString()+  Integer.parseInt(statusWord.substring(3, 4),16)+ErrorMessages.messages.get(13301).toString() , null);
                } else if (statusWord.equals("6984")){
                    return   new ApduResponse(13400, ErrorMessages.messages.get(13400).toString(),null);
                }else if (statusWord.equals("6300")){
                    return  new ApduResponse(13800, ErrorMessages.messages.get(13800).toString(),null);
                }else
                return  new ApduResponse(13999, ErrorMessages.messages.get(13999).toString(),null) ;
            }
        } catch (TagLostException e) {
            // TagLostException is a subclass of IOException, so it is caught first to get its own
            // code.
            return  new ApduResponse(13500, ErrorMessages.messages.get(13500).toString(),null) ;
        }

        catch (IOException e) {
            return  new ApduResponse(13999, ErrorMessages.messages.get(13999).toString(),null) ;
        }
        // Reached only when the status word is 9000.
        return   new ApduResponse(0, ErrorMessages.messages.get(0).toString(),null) ;
    }

    /**
     *
     * @param command buffer to be sent
     * @return The answer from the reader
     */
    public final ApduResponse selectFile(byte[] command) {
        // A single exchange where 9000 gives code 0 and any other status gives 13999. Only for
        // 6A82 is the status word attached, which lets that case be told apart.
        try {
            byte[] startResponse = tag.transceive(command);
            byte[] status = Arrays.copyOfRange(startResponse, startResponse.length - 2, startResponse.length);

            String statusWord = ByteArrayUtils.toHex(status);

            if (!statusWord.equals("9000")) {
                if (statusWord.equals("6A82")){
                    ApduResponse error = new ApduResponse(13999, ErrorMessages.messages.get(13999).toString(),null) ;
                    error.statusWord = statusWord;
                    return   error;
                }
                return new ApduResponse(13999, ErrorMessages.messages.get(13999).toString(),null) ;
            }
        } catch (TagLostException e) {
            return  new ApduResponse(13500, ErrorMessages.messages.get(13500).toString(),null) ;
        }

        catch (IOException e) {
            return  new ApduResponse(13999, ErrorMessages.messages.get(13999).toString(),null) ;
        }
        return   new ApduResponse(0, ErrorMessages.messages.get(0).toString(),null) ;
    }

    /**
     *
     * @param command buffer to be sent
     * @return The buffer of data read
     */
    public final ApduResponse readFileAll(byte[] command, int length) {
        // The buffer is fixed at 5500 bytes, and the whole buffer is returned. Past the data it
        // stays zero except for the last chunk's status bytes.
        byte[] allBuffer = new byte[5500];
        try {
            byte[] startResponse = tag.transceive(command);
            byte[] status = Arrays.copyOfRange(startResponse, startResponse.length - 2, startResponse.length);

            ByteArrayUtils.toHex(status);

            // readFile is the array held by READ_BINARY_COMMAND itself, so the offset bytes
            // written below remain in it after this call.
            byte[] readFile = ByteArrayUtils.READ_BINARY_COMMAND;
            int offset = 0;

            do {
                // The offset is split big-endian into bytes 2 and 3; for example, 300 becomes 0x01
                // and 0x2C.
                readFile[2] = (byte)((offset >> 8) & 0xFF);
                readFile[3] = (byte)((offset) & 0xFF);

                byte[] tempStartResponse = tag.transceive(readFile);

                // Each chunk is copied whole, status bytes included, but only up to the space left
                // in the buffer.
                int count = Math.min(tempStartResponse.length, allBuffer.length - offset);
                for (int i = 0; i<count; i++) {
                    allBuffer[i + offset] = tempStartResponse[i];
                }

                // Advancing by the data length puts the next chunk over this chunk's two status
                // bytes, so a 258-byte reply moves offset from 0 to 256. A reply of two bytes or
                // fewer ends the loop.
                if (tempStartResponse.length > 2) {
                    offset += tempStartResponse.length - 2;
                } else {
                    break;
                }
            } while (offset<length && offset<allBuffer.length);

        } catch (TagLostException e) {
            return  new ApduResponse(13500, ErrorMessages.messages.get(13500).toString(), null) ;
        }
        catch (IOException e) {
            return  new ApduResponse(13999, ErrorMessages.messages.get(13999).toString(), null) ;
        }
        return   new ApduResponse(0, ErrorMessages.messages.get(0).toString(), allBuffer) ;
    }

    /**
     *
     * @param command buffer to be sent
     * @param expected The expected number of bytes of data from the card
     * @return The buffer of data read
     */
    public final ApduResponse readFileSized(byte[] command, int expected) {
        // The 4 spare bytes give a chunk ending at expected room for its status bytes. Example:
        // with expected 300 and 258-byte replies, offset goes to 256, then the next copy is capped
        // at 48 bytes, offset reaches 512 and the loop stops.
        byte[] allBuffer = new byte[expected + 4];
        try {
            byte[] startResponse =  tag.transceive(command);
            byte[] status = Arrays.copyOfRange(startResponse, startResponse.length - 2, startResponse.length);

            ByteArrayUtils.toHex(status);

            byte[] readFile = ByteArrayUtils.READ_BINARY_COMMAND;
            int offset = 0;

            do {
                readFile[2] = (byte)((offset >> 8) & 0xFF);
                readFile[3] = (byte)((offset) & 0xFF);

                byte[] tempStartResponse = tag.transceive(readFile);

                int count = Math.min(tempStartResponse.length, allBuffer.length - offset);
                for (int i = 0; i<count; i++) {
                    allBuffer[i + offset] = tempStartResponse[i];
                }

                if (tempStartResponse.length > 2) {
                    offset += tempStartResponse.length - 2;
                } else {
                    break;
                }
            } while (offset<expected && offset<allBuffer.length);

        } catch (TagLostException e) {
            return  new ApduResponse(13500, ErrorMessages.messages.get(13500).toString(), null) ;
        }
        catch (IOException e) {
            return  new ApduResponse(13999, ErrorMessages.messages.get(13999).toString(), null) ;
        }
        return   new ApduResponse(0,ErrorMessages.messages.get(0).toString(), allBuffer) ;
    }
}

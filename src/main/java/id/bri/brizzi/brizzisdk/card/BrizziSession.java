/*
 * Drives the card-side step sequences of the Sdk for inquiry, online top-up and balance update
 * over an IsoDep link. Each loop gives the Sdk a step index and the previous card reply. The first
 * byte of the Sdk's answer chooses what happens next: stop with a result, send the remaining bytes
 * to the card and feed its reply into the next step, or hand data back to the caller.
 * executeCommand covers steps 0 to 5, inquiryCallback 6 to 15, finishCommand 9 to 10, and
 * topupCallback and updateCallback 11 to 26. Results stay in shared fields that the reader class
 * pulls after each call.
 */
package id.bri.brizzi.brizzisdk.card;

import android.nfc.tech.IsoDep;
import android.util.Log;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import sdk.Sdk;

class BrizziSession{
    String responseData = " ";
    String commandResponse = " ";
    String pendingCommand = " ";
    String topupAmount = " ";

    /**
     * While this is true, log() discards every message; the Log.e calls in the loops bypass it.
     */
    private Boolean logDisabled = true;

    IsoDep isoDep;
    /**
     * One map is reused for the object's whole lifetime. fillCardData overwrites the card keys and
     * setStatus writes the RC key, so every caller of getCardData receives this same instance.
     */
    Map<String, String> responseMap;
    String statusCode = " ";
    String flowOk = "00", flowAck = "02", flowError = "03", flowPending = "11",
           flowRetry = "44",flowTimeout = "88", flowUnknown = "99";

    /**
     * Sdk.init gets the tag's ID bytes here, so every later Sdk call in this class follows
     * initialisation for this tag.
     */
    public BrizziSession(IsoDep nfcTag) {
        isoDep = nfcTag;
        Sdk.init(nfcTag.getTag().getId());
        responseMap = new HashMap<>();
    }

    /**
     * Masks each byte to 0-255 and pads it to two digits, so {0x0A, (byte) 0xFF} becomes "0AFF".
     * An empty array gives an empty string.
     */
    private String toHex(byte[] data) {
        String cmd = "";
        for (int i = 0; i < data.length; i++) {
            String h = Integer.toHexString(data[i] & 0xFF);
            cmd += (h.length() == 1) ? "0" + h : h;
        }
        return cmd.toUpperCase();
    }

    /**
     * Reads every card field again from the Sdk on each call, so the values follow whatever the
     * last step sequence left there.
     */
    private void fillCardData() {
        responseMap.put("CardNumber", Sdk.getCardNumber());
        responseMap.put("UID", Sdk.getCardStrUID());
        responseMap.put("Perso", Sdk.getCardPerso());
        responseMap.put("IssuerCode", Sdk.getCardIssuerCode());
        responseMap.put("CardStatus", Sdk.getCardStatus());
        responseMap.put("CardBalance", Sdk.getCardBalance());
        responseMap.put("CardHistory", Sdk.getCardHistory());
    }

    /**
     * Fallback the callbacks use when the card cannot be reached. It asks the Sdk for the given
     * step with a fixed flow-control pair in place of a card reply, stores the hex output as
     * commandResponse and marks the session 11. An unrecognised command returns early and changes
     * nothing.
     */
    private void runCommand(String command, int index) {
        byte[] flowControl = new byte[] {0x3,0x3};
        byte[] sdkResponse;
        switch (command){
            case "UpdateBalance":{
                sdkResponse = Sdk.sendUpdateBalanceCommand(index, flowControl);
                break;
            }
            case "TopupOnline":{
                sdkResponse =  Sdk.sendTopupOnlineCommand(index, flowControl, topupAmount);
                break;
            }
            default:return;
        }
        commandResponse = toHex(sdkResponse);
        setStatus(flowPending);
    }

    private void setStatus(String s) {
        statusCode = s;
        responseMap.put("RC", s);
    }

    /**
     * Parses pairs of hex digits. An odd-length string drops its last digit, so "4A1" gives
     * {0x4A}. A non-hex pair throws NumberFormatException.
     */
    private static byte[] hexToBytes(String hexString) {
        int len = hexString.length();
        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len - 1; i += 2) {
            bytes[i / 2] = (byte) (Integer.parseInt(hexString.substring(i, i + 2), 16) & 0xFF);
        }
        return bytes;
    }

    private void log(String tag, String msg){
        if(!logDisabled)Log.d(tag, msg);
    }

    public String getPendingCommand() {
        return pendingCommand;
    }

    public String getResponseData() {
        return responseData;
    }

    public Map<String, String> getCardData(){
        fillCardData();
        return responseMap;
    }

    public String getCommandResponse() {
        return commandResponse;
    }

    //Inquiry
    public String inquiryCallback(String fc){
        // A two-character input stays as 44 only when it is 44, and otherwise becomes 99. Longer
        // strings pass through as hex card data.
        if(fc.length() == flowRetry.length()){
            fc = fc.equalsIgnoreCase(flowRetry) ? flowRetry : flowUnknown;
        }
        byte[] response = hexToBytes(fc);
        log("Brizzi - Resp inquiryCB", toHex(response));

        int start = 6, end = 16;
        log("Loop", "Start " + start + ",End " + end);
        try {
            // No connect() is tried here, unlike executeCommand, so a dropped link gives 03.
            if (isoDep.isConnected()) {
                log("Brizzi - Trace", "isConnected");
                for (int i = start; i < end; i++) {
                    byte[] processedResult = Sdk.sendInquiryCommand(i, response);
                    Thread.sleep(0);
                    log("Brizzi - Step", String.valueOf(i));
                    log("Brizzi - Full CMD", toHex(processedResult));
                    // Setting i to end leaves the loop after the switch, because the for condition
                    // then fails. If all ten steps only relay commands, statusCode keeps whatever
                    // an earlier call set.
                    switch (processedResult[0]) {
                        case 0x0:
                            setStatus(flowOk); //0x00 if it's done
                            i = end;
                            break;
                        case 0x03:
                            setStatus(flowError);
                            i = end;
                            break;
                        case 0x44:
                            setStatus(flowRetry);
                            i = end;
                            break;
                        default:
                            // Byte 0x01 means the rest is a command for the card. The card's reply
                            // becomes the input to the next step.
                            if (processedResult[0] == 0x01) {
                                byte[] cmd = Arrays.copyOfRange(processedResult, 1, processedResult.length);
                                byte[] resp = isoDep.transceive(cmd);
                                log("Brizzi - Cmd " + i, toHex(cmd));
                                log("Brizzi - Resp" + i, toHex(resp));
                                response = resp;
                            } else {
                                Log.e("Brizzi - Flow Error", "Unknown Flow Control Byte " + processedResult);
                                setStatus(flowError);
                                i = end;
                            }
                            break;
                    }
                }
            } else {
                //device not connected
                setStatus(flowError);
            }
        } catch (IOException | InterruptedException e) {
            // The exception is logged and the status becomes "03".
            log("Brizzi - Error", e.getMessage());
            setStatus(flowError);
        }
        return statusCode;
    }

    /**
     * Starts a fresh sequence: connects if needed and runs steps 0 to 5, giving the first step a
     * fixed two-byte reply.
     */
    public String executeCommand(String command){
        byte[] response = new byte[] {0x00};
        byte[] resp = new byte[] {(byte) 0x90, (byte) 0x90};
        try {
            // If the link is still down after connect(), the else branch does nothing and
            // statusCode keeps its previous value.
            if (!isoDep.isConnected()) isoDep.connect();
            if (isoDep.isConnected()) {
                log("Brizzi - Trace", "isConnected");
                for (int i = 0; i < 6; i++) {
                    // An unrecognised command leaves response as {0x00}, so the first pass reports
                    // 00.
                    switch (command){
                        case "Inquiry":{
                            response = Sdk.sendInquiryCommand(i, resp);
                            break;
                        }
                        case "UpdateBalance":{
                            response = Sdk.sendUpdateBalanceCommand(i, resp);
                            break;
                        }
                        case "TopupOnline":{
                            response =  Sdk.sendTopupOnlineCommand(i, resp, topupAmount);
                            break;
                        }
                    }
                    Thread.sleep(0);
                    log("Brizzi - Step", String.valueOf(i));
                    log("Brizzi - SDK Command", toHex(response));
                    switch (response[0]) {
                        case 0x0:
                            setStatus(flowOk); //0x00 if it's done
                            i = 6;
                            break;
                        // The remaining bytes go to the caller as hex in responseData, and
                        // pendingCommand records which command awaits a callback. The loop then
                        // goes on with the same card reply, so a later step can still overwrite
                        // the status.
                        case 0x02:
                            log("Brizzi - Cmd ", toHex(response));
                            responseData = toHex(Arrays.copyOfRange(response, 1, response.length));
                            pendingCommand = command;
                            setStatus(flowAck);
                            break;
                        case 0x03:
                            setStatus(flowError);
                            i = 6;
                            break;
                        default:
                            if (response[0] == 0x01) {
                                response = Arrays.copyOfRange(response, 1, response.length);
                                resp = isoDep.transceive(response);
                                log("Brizzi - Cmd ", toHex(response));
                                log("Brizzi - Resp", toHex(resp));
                            } else {
                                setStatus(flowError);
                                log("Brizzi - Flow Error", "Unknown Flow Control Byte " + response);
                                i = 6;
                            }
                            break;
                    }
                }
            } else {
                //device not connected
            }
        } catch (IOException | InterruptedException e) {
            log("Brizzi - Error", e.getMessage());
            setStatus(flowError);
        }
        return statusCode;
    }

    /**
     * Runs the closing steps 9 and 10 on a link that is already open, giving step 9 a fixed
     * two-byte reply. Here 0x02 stops the loop. An unknown flow byte sets 03 without stopping it,
     * so step 10 can still replace that status.
     */
    public String finishCommand(String command){
            byte[] response = new byte[0];
            byte[] resp = new byte[] {(byte) 0x91, (byte) 0x00};
            log("Callback Status", "Callback Executed");

            try {
                if (isoDep.isConnected()) {
                    for (int i = 9; i < 11; i++) {
                        switch (command){
                            case "UpdateBalance":{
                                response = Sdk.sendUpdateBalanceCommand(i, resp);
                                break;
                            }
                            case "TopupOnline":{
                                response =  Sdk.sendTopupOnlineCommand(i, resp, topupAmount);
                                break;
                            }
                        }
                        Thread.sleep(0);
                        log("Brizzi - Step", String.valueOf(i));
                        log("Brizzi - Full CMD", toHex(response));
                        switch (response[0]) {
                            case 0x0:
                                setStatus(flowOk); //0x00 if it's done
                                i = 11;
                                break;
                            case 0x03:
                                setStatus(flowError);
                                i = 11;
                                break;
                            case 0x02:
                                log("Brizzi - Cmd ", toHex(response));
                                responseData = toHex(Arrays.copyOfRange(response, 1, response.length));
                                pendingCommand = command;
                                setStatus(flowAck);
                                i = 11;
                                break;
                            default:
                                if (response[0] == 0x01) {
                                    response = Arrays.copyOfRange(response, 1, response.length);
                                    resp = isoDep.transceive(response);
                                    log("Brizzi - Cmd ", toHex(response));
                                    log("Brizzi - Resp", toHex(resp));
                                }else{
                                    Log.e("Flow Error", "Unknown Flow Control Byte " + response);
                                    setStatus(flowError);
                                }
                                break;
                        }
                    }
               } else {
            //device not connected
            setStatus(flowError);
            }
        } catch (IOException | InterruptedException e) {
            log("Brizzi - Error", e.getMessage());
            setStatus(flowError);
        }
        return statusCode;
    }

    public void setTopupAmount(String topupAmount) {
        this.topupAmount = topupAmount;
    }

    //Topup
    public String topupCallback(String fc){
        // Resumes a top-up at step 11 from the caller's reply. The input is normalised as in
        // inquiryCallback, and longer input is hex data for the Sdk.
        byte[] response = new byte[] {(byte) 0x99};

        if(fc.length() == flowRetry.length()){
            fc = fc.equalsIgnoreCase(flowRetry) ? fc : flowUnknown;
        }
        byte[] resp = hexToBytes(fc);

        log("Brizzi - Resp topupCB", toHex(resp));
        log("Brizzi - Resp" + (10), toHex(resp));

        // Besides 00 and 03, the Sdk can end this run with 11, 44 or 88. A 0x02 byte is passed
        // over without stopping the loop.
        int start = 11, end = 27;
        log("Brizzi - Loop", "Start " + start + ",End " + end);
        try {
            // When the link is already down, start is still 11, so the fallback replays step 11.
            if (isoDep.isConnected()) {
                for (int i = start; i < end; i++) {
                    response = Sdk.sendTopupOnlineCommand(i, resp, topupAmount);
                    // step the fallback command resumes from if the card link fails
                    start = i;
                    Thread.sleep(0);
                    log("Brizzi - Step", String.valueOf(i));
                    log("Brizzi - Full CMD", toHex(response));
                    switch (response[0]){
                        case 0x0:setStatus(flowOk); i = end; break;
                        case 0x03:setStatus(flowError); i = end; break;
                        case 0x02:break;
                        case 0x11:setStatus(flowPending); i = end; break;
                        case 0x44:setStatus(flowRetry);i = end; break;
                        case (byte) 0x88:setStatus(flowTimeout); i = end; break;
                        default:
                            if(response[0] == 0x01){
                                response = Arrays.copyOfRange(response, 1, response.length);
                                byte[] tmp = isoDep.transceive(response);
                                log("Brizzi - Cmd " + i, toHex(response));
                                log("Brizzi - Resp" + i, toHex(tmp));
                                resp = tmp;
                            }else{
                                log("Brizzi - Flow Error", "Unknown Flow Control Byte " + response);
                                setStatus(flowUnknown); i = end;
                            }
                            break;
                    }
                }
                // Stores the final Sdk output as hex. If the last step relayed a card command,
                // this is that command without its 0x01 prefix. The reader exposes it as
                // lastResponse for codes 00, 11, 44 and 88.
                commandResponse = toHex(response);
            } else {
                //device not connected
                runCommand("TopupOnline", start);
            }
        } catch (IOException | InterruptedException e) {
            log("Brizzi - Error", e.getMessage());
            // The step being tried is replayed without the card. A transceive failure at step 14
            // calls runCommand("TopupOnline", 14), so the result becomes 11 instead of 03.
            runCommand("TopupOnline", start);
            log("Brizzi - ValidateRand", getCommandResponse());
        }
        log("Brizzi - validaterand", getCommandResponse());
        log("Brizzi - Status", "Topup Online Done");
        return statusCode;
    }

    //Update Balance
    public String updateCallback(String fc){
        // Works like topupCallback for balance updates over steps 11 to 26, except for 0x02. That
        // byte has no case here, so it reaches the default branch and ends the run with 99.
        byte[] response = new byte[] {(byte) 0x99};

        if(fc.length() == flowRetry.length()){
            fc = fc.equalsIgnoreCase(flowRetry) ? fc : flowUnknown;
        }
        byte[] resp = hexToBytes(fc);

        log("Brizzi - Resp updateCB", toHex(resp));
        log("Brizzi - Resp" + (10), toHex(resp));

        int start = 11, end = 27;
        log("Brizzi - Loop", "Start " + start + ",End " + end);
        try {
            if (isoDep.isConnected()) {
                for (int i = start; i < end; i++) {
                    response = Sdk.sendUpdateBalanceCommand(i, resp);
                    // step the fallback command resumes from if the card link fails
                    start = i;
                    Thread.sleep(0);
                    log("Brizzi - Step", String.valueOf(i));
                    log("Brizzi - Full CMD", toHex(response));
                    switch (response[0]){
                        case 0x0:setStatus(flowOk); i = end; break;
                        case 0x11:setStatus(flowPending); i = end; break;
                        case 0x03:setStatus(flowError); i = end; break;
                        case 0x44:setStatus(flowRetry);i = end; break;
                        case (byte) 0x88:setStatus(flowTimeout); i = end; break;
                        default:
                            if(response[0] == 0x01){
                                response = Arrays.copyOfRange(response, 1, response.length);
                                byte[] tmp = isoDep.transceive(response);
                                log("Brizzi - Cmd ", toHex(response));
                                log("Brizzi - Resp", toHex(tmp));
                                resp = tmp;
                            }else{
                                setStatus(flowUnknown); i = end;
                                log("Brizzi - Flow Error", "Unknown Flow Control Byte " + response);
                            }
                            break;
                    }
                }
                commandResponse = toHex(response);
            } else {
                //device not connected
                runCommand("UpdateBalance", start);
            }
       } catch (IOException | InterruptedException e) {
                log("Brizzi - Error", e.getMessage());
                // As in the top-up path, the last attempted step is replayed without the card and
                // the status becomes 11.
                runCommand("UpdateBalance", start);
                log("Brizzi - ValidateRand", getCommandResponse());
        }
        log("Brizzi - validaterand", getCommandResponse());
        log("Brizzi - Status", "Update Balance Done");
        return statusCode;
    }
}

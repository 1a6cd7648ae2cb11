/*
 * Builds an auto-submitting HTML checkout form. The caller sets the upper-case public fields, and
 * toHtml formats them into the model template. The template's inline script posts form f1 as soon
 * as the browser parses it. The script sits after the hidden inputs inside the form, so every
 * input already exists when submit runs.
 */
package com.obnotro.pure.model.response;

import java.util.Locale;

public class PaytmResponse {
    public String MID;
    public String WEBSITE;
    public String CHANNEL_ID;
    public String CUST_ID;
    public String ORDER_ID;
    public String INDUSTRY_TYPE_ID;
    public String TXN_AMOUNT;
    public String CALLBACK_URL;
    public String CHECKSUMHASH;
    public String TRANSITION_URL;
    public String CURRENCY = "INR";
    public String EMAIL;
    public String MOBILE_NO;
    /**
     * Passes ten values in the order of the template's %s slots: TRANSITION_URL as the form
     * action, then MID, WEBSITE, ORDER_ID, CUST_ID, INDUSTRY_TYPE_ID, CHANNEL_ID, TXN_AMOUNT,
     * CALLBACK_URL and CHECKSUMHASH as hidden inputs. A null field is written as the text null;
     * for example, an unset CUST_ID gives value="null".
     */
    public String toHtml() {
        return String.format(Locale.ENGLISH, model, TRANSITION_URL, MID, WEBSITE,
                ORDER_ID, CUST_ID, INDUSTRY_TYPE_ID, CHANNEL_ID,
                TXN_AMOUNT, CALLBACK_URL, CHECKSUMHASH);
    }
    /**
     * Public and mutable. A replacement template must keep ten %s slots in this order, or
     * String.format throws when it runs out of arguments, or ignores values left over.
     */
    public String model = "<html>\n" +
            "    <head>\n" +
            "        <title>Merchant Check Out Page</title>\n" +
            "    </head>\n" +
            "    <body>\n" +
            "        <center><h1>Please do not refresh this page...</h1></center>\n" +
            "        <form method=\"post\" action=\"%s\" name=\"f1\">\n" +
            "            <table border=\"1\">\n" +
            "                <tbody>\n" +
            "                    <input type=\"hidden\" name=\"MID\" value=\"%s\">\n" +
            "                    <input type=\"hidden\" name=\"WEBSITE\" value=\"%s\">\n" +
            "                    <input type=\"hidden\" name=\"ORDER_ID\" value=\"%s\">\n" +
            "                    <input type=\"hidden\" name=\"CUST_ID\" value=\"%s\">\n" +
            "                    <input type=\"hidden\" name=\"INDUSTRY_TYPE_ID\" value=\"%s\">\n" +
            "                    <input type=\"hidden\" name=\"CHANNEL_ID\" value=\"%s\">\n" +
            "                    <input type=\"hidden\" name=\"TXN_AMOUNT\" value=\"%s\">\n" +
            "                    <input type=\"hidden\" name=\"CALLBACK_URL\" value=\"%s\">\n" +
            "                    <input type=\"hidden\" name=\"CHECKSUMHASH\" value=\"%s\">\n" +
            "                </tbody>\n" +
            "            </table>\n" +
            "        <script type=\"text/javascript\">\n" +
            "            document.f1.submit();\n" +
            "        </script>\n" +
            "        </form>\n" +
            "    </body>\n" +
            "</html>";
}

/*
 * Builds an HTML page that posts payment fields to a gateway. The caller fills the public fields,
 * then toHtml substitutes them into the html template and returns the markup. Once a browser loads
 * it, the page submits its form by itself from the body onload handler. Template and fields must
 * stay in step, since each %s is filled by position and no field name is matched.
 */
package com.obnotro.pure.model.response;

import java.util.Locale;

public class MobikwikResponse {
    public String amount;
    public String transitionUrl;
    public String buyerEmail;
    /**
     * Defaults to "INR" so the currency input is filled even when the caller never sets it; the
     * caller can still overwrite it.
     */
    public String currency = "INR";
    public String merchantIdentifier;
    public String orderId;
    public String returnUrl;
    public String txnType;
    public String checksum;
    /**
     * Fills the nine %s slots in template order: transitionUrl becomes the form action, then
     * amount, buyerEmail, currency, merchantIdentifier, orderId, returnUrl, txnType and checksum
     * become the hidden input values. Values go in as they are, and a field left null appears as
     * the text null. For example amount "100" and the default currency give value="100" in the
     * first input and value="INR" in the third.
     */
    public String toHtml() {
        return String.format(Locale.ENGLISH, html, transitionUrl, amount, buyerEmail, currency, merchantIdentifier, orderId, returnUrl, txnType, checksum);
    }

    /**
     * Public and non-final, so a caller may swap the template before calling toHtml. A replacement
     * needs exactly nine %s slots in the same order, and a stray % can make String.format throw.
     */
    public String html = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\"\n" +
            "\"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\n" +
            "<html xmlns=\"http://www.w3.org/1999/xhtml\">\n" +
            "<head>\n" +
            "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\n" +
            "<title>Zaakpay</title>\n" +
            "<script type=\"text/javascript\">\n" +
            "function submitForm(){\n" +
            "            var form = document.forms[0];\n" +
            "            form.submit();\n" +
            "        }\n" +
            "</script>\n" +
            "</head>\n" +
            "<body onload=\"javascript:submitForm()\">\n" +
            "<center>\n" +
            "<table width=\"500px;\">\n" +
            "    <tr>\n" +
            "        <td align=\"center\" valign=\"middle\">Do Not Refresh or Press Back <br/> \n" +
            "        Redirecting to Zaakpay</td>\n" +
            "    </tr>\n" +
            "    <tr>\n" +
            "        <td align=\"center\" valign=\"middle\">\n" +
            "            <form action=\"%s\" method =\"post \">\n" +
            "                <input type=\"hidden\" name=\"amount\" value=\"%s\">\n" +
            "                <input type=\"hidden\" name=\"buyerEmail\" value=\"%s\"> \n" +
            "                <input type=\"hidden\" name=\"currency\" value=\"%s\">\n" +
            "                <input type=\"hidden\" name=\"merchantIdentifier\" value=\"%s\">\n" +
            "                <input type=\"hidden\" name=\"orderId\" value=\"%s\">\n" +
            "                <input type=\"hidden\" name=\"returnUrl\" value=\"%s\">\n" +
            "                <input type=\"hidden\" name=\"txnType\" value=\"%s\">\n" +
            "                <input type=\"hidden\" name=\"checksum\" value=\"%s\">\n" +
            "            </form>\n" +
            "        </td>\n" +
            "\n" +
            "    </tr>\n" +
            "\n" +
            "</table>\n" +
            "\n" +
            "</center>   \n" +
            "</body>\n" +
            "</html>\n";
}

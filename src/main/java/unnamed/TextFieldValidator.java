/*
 * Static checks that classify a view as holding sensitive text. isSensitiveInput combines six
 * tests: password, bank card, web, postal, phone and email. Most tests read the TextView's input
 * type, while the bank-card test and the email fallback read the text itself through
 * TextViewUtils.getTextString.
 */
package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

public class TextFieldValidator {
  public static boolean isWebInput(TextView view) {
    return view.getInputType() == InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
  }

  public static boolean isPasswordInput(TextView view) {
    if (view.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
      return true;
    }

    // A password transformation method counts even when the input type does not mark the field as
    // a password.
    if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
      return true;
    }

    return false;
  }

  public static boolean isSensitiveInput(View view) {
    // Views that are not TextViews are never sensitive. The || chain stops at the first test that
    // returns true.
    if (view instanceof TextView) {
      TextView textView = (TextView) view;
      return isPasswordInput(textView)
          || isBankCardInput(textView)
          || isWebInput(textView)
          || isPostalInput(textView)
          || isPhoneInput(textView)
          || isEmailInput(textView);
    }
    return false;
  }

  public static boolean isEmailInput(TextView view) {
    // Masking to the class and variation bits lets extra flags, such as
    // TYPE_TEXT_FLAG_NO_SUGGESTIONS, still match.
    if ((view.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION))
        == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
      return true;
    }
    String inputText = TextViewUtils.getTextString(view);
    // Null or empty text is not an email. Otherwise the whole text, not just part of it, must
    // match Patterns.EMAIL_ADDRESS.
    if (inputText == null || inputText.length() == 0) {
      return false;
    }
    return Patterns.EMAIL_ADDRESS.matcher(inputText).matches();
  }

  public static boolean isPostalInput(TextView view) {
    return (view.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION))
        == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
  }

  /** Luhn check on 12 to 19 digits, whitespace ignored. */
  public static boolean isBankCardInput(TextView view) {
    String text = TextViewUtils.getTextString(view).replaceAll("\\s", "");
    int length = text.length();
    // Length is counted after whitespace is removed, so "4111 1111 1111 1111" counts as 16
    // characters and passes this range.
    if (length < 12 || length > 19) {
      return false;
    }
    int sum = 0;
    // The rightmost digit is not doubled; doubling starts at the second digit from the right and
    // then alternates.
    boolean alternate = false;
    for (int i = length - 1; i >= 0; i--) {
      char c = text.charAt(i);
      // Any character left after whitespace removal that is not a digit, such as a dash, rejects
      // the text.
      if (c < '0' || c > '9') {
        return false;
      }
      int n = (c - '0');
      if (alternate) {
        n *= 2;
        if (n > 9) {
          // A doubled digit above 9 is reduced to the sum of its digits. For example, a 7 doubles
          // to 14, and 14 % 10 + 1 gives 5.
          n = (n % 10) + 1;
        }
      }
      sum += n;
      alternate = !alternate;
    }
    return (sum % 10 == 0);
  }

  public static boolean isPhoneInput(TextView view) {
    // This is an exact comparison, so TYPE_CLASS_PHONE combined with any variation or flag bits
    // does not count.
    return view.getInputType() == InputType.TYPE_CLASS_PHONE;
  }
}

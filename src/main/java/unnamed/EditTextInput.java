package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * <p>
 * EditText view
 * 
 */
public interface EditTextInput {

	
	/**
	 * show soft keyboard
	 */
	public void showKeyboard();
	
	
	/**
	 * hide soft keyboard
	 */
	public void hideKeyboard();

	/**
	 *  check has text
	 * @return true has text,false opposite
	 */
	public boolean hasText();
	
	/**
	 * get current edittext
	 */
	public EditText getEditText();
	
	/**
	 * edittext need set onClickListener
	 */
	public void setClickListener(View.OnClickListener onClickListener);

	/**
	 * edittext need focus
	 */
	public void setFocusChangeListener(View.OnFocusChangeListener focusChangeListener);

	/**
	 * clean current text
	 */
	public void clearText();

}

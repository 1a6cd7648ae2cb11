/*
 * A DescriptorBase subtype that adds nothing and passes every argument straight to the superclass
 * constructor.
 */
package unnamed;

public class ExtensionDescriptor extends DescriptorBase {

	public ExtensionDescriptor(int tag, Object data, Class<?> dataType,
			String displayName, String formatting, int length) {
		super(tag, data, dataType, displayName, formatting, length);
	}

}

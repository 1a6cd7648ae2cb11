package unnamed;

/** The AspectJ join point factory under the name that some woven classes use (see JoinPointFactory). */
public class AspectFactory extends JoinPointFactory {
    public AspectFactory(String fileName, Class<?> lexicalClass) {
        super(fileName, lexicalClass);
    }
}

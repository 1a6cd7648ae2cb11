package unnamed;

/**
 * Declares lookup by position, clearing, and attaching a source and a store.
 */
public interface OutputSink {
   ExtractorOutput getItemView(int position);

   void clearItems();

   void setListener(SeekableSource source);

   void attachView(KeyResponseStore store);
}

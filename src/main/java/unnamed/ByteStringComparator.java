package unnamed;

import java.util.Comparator;

/**
 * Orders byte sequences by comparing their bytes one by one. If all compared bytes
 * are equal, the shorter sequence comes first.
 */
public class ByteStringComparator implements Comparator<IlllllIlIIIIIll> {

    /**
     * Lexicographic order: {1,2} sorts before {1,2,0}.
     */
    @Override
    public int compare(IlllllIlIIIIIll str1, IlllllIlIIIIIll str2) {
        // Get iterators for both sequences
        IlllllIlIIIIIll.IlIIIIIIIIIIIlI iterator1 = str1.iterator();
        IlllllIlIIIIIll.IlIIIIIIIIIIIlI iterator2 = str2.iterator();

        // Compare the byte sequences byte by byte
        while (iterator1.hasNext() && iterator2.hasNext()) {
            // Get the integer representation of each byte and compare them
            int byteCompare = Integer.compare(IlllllIlIIIIIll.llIIlIIIllIllll(iterator1.nextByte()),
                    IlllllIlIIIIIll.llIIlIIIllIllll(iterator2.nextByte()));

            // If the bytes are different, return the comparison result
            if (byteCompare != 0) {
                // The first differing byte decides whatever the lengths, so a longer sequence can
                // still sort first.
                return byteCompare;
            }
        }

        // If all compared bytes are the same, compare based on the sizes
        return Integer.compare(str1.size(), str2.size());
    }
}

/*
 * Turns a byte string into a BitArray by searching over EncodingState values: for each byte, or
 * each recognised two-byte pair, every live state is extended by each way the character can be
 * written (withCharacter, withShortCharacter or binary shift) across five modes. simplifyStates
 * then drops states another beats via isBetterThan, and the minimum survivor under
 * ItemOrderComparator renders the bits. CHAR_MAP says which modes hold a byte and with what code;
 * SHIFT_TABLE says which mode pairs allow the short form. The encoder holds only the input bytes.
 */
package unnamed;

import com.google.zxing.common.BitArray;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class HighLevelEncoder {
    /**
     * Names in the index order used for CHAR_MAP rows and for mode numbers in this class, so 2 is
     * DIGIT and 4 is PUNCT.
     */
    public static final String[] MODE_NAMES = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    public static final int[][] LATCH_TABLE = {
            {
                    0,
                    327708,
                    327710,
                    327709,
                    656318
            },
            {
                    590318,
                    0,
                    327710,
                    327709,
                    656318
            },
            {
                    262158,
                    590300,
                    0,
                    590301,
                    932798
            },
            {
                    327709,
                    327708,
                    656318,
                    0,
                    327710
            },
            {
                    327711,
                    656380,
                    656382,
                    656381,
                    0
            }
    };

    /**
     * For each mode row, the code of every byte value in that mode; 0 means the byte cannot be
     * written in that mode.
     */
    public static final int[][] CHAR_MAP;

     static {
        CHAR_MAP = new int[5][256];
        // Space is code 1 in the upper, lower and digit rows; letters start at 2, so 'A' is 2 and
        // 'Z' is 27.
        CHAR_MAP[0][' '] = 1;
        for(int i = 65; i <= 90; ++i) {
            CHAR_MAP[0][i] = i - 65 + 2;
        }

        CHAR_MAP[1][' '] = 1;

        for(int i = 97; i <= 122; ++i) {
            CHAR_MAP[1][i] = i - 97 + 2;
        }

        CHAR_MAP[2][' '] = 1;

        // '0' maps to 2 and '9' to 11, leaving 12 and 13 for comma and period below.
        for(int i = 48; i <= 57; ++i) {
            CHAR_MAP[2][i] = i - 48 + 2;
        }

        CHAR_MAP[2][','] = 12;
        CHAR_MAP[2]['.'] = 13;

        // Mixed codes are positions in this table, so space is 1 and '@' is 20; the leading 0
        // writes CHAR_MAP[3][0] = 0, keeping the zero byte without a code in this mode.
        int[] mixedTable = { 0, ' ', 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 27, 28, 29, 30, 31, '@', '\\', '^', '_', '`', '|', '~', 127 };

        for(int i = 0; i < mixedTable.length; ++i) {
            CHAR_MAP[3][mixedTable[i]] = i;
        }

        int[] punctTable = { 0, '\r', 0, 0, 0, 0, '!', '\'', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.', '/', ':', ';', '<', '=', '>', '?', '[', ']', '{', '}' };

        for(int i = 0;i < punctTable.length; ++i) {
            // Zero entries are skipped, so '\r' gets 1 and '!' gets 6, while codes 2 to 5 stay
            // free for the pairs that encode detects.
            if (punctTable[i] > 0) {
                CHAR_MAP[4][punctTable[i]] = i;
            }
        }
    }
    /**
     * An entry >= 0 at [from][to] marks a mode pair where addStates also offers
     * withShortCharacter; every other entry, including all of rows 4 and 5, stays -1.
     */
    public static final int[][] SHIFT_TABLE;
     static {
        SHIFT_TABLE = new int[6][6];

        for(int[] table: SHIFT_TABLE) {
            Arrays.fill(table, -1);
        }

        SHIFT_TABLE[0][4] = 0;
        SHIFT_TABLE[1][4] = 0;
        SHIFT_TABLE[1][0] = 28;
        SHIFT_TABLE[3][4] = 0;
        SHIFT_TABLE[2][4] = 0;
        SHIFT_TABLE[2][0] = 15;
    }

    public final byte[] text;

    public HighLevelEncoder(byte[] text) {
        this.text = text;
    }

    /**
     * Keeps only states that no other state beats. A candidate is dropped as soon as a kept state
     * isBetterThan it, and kept states it beats are removed along the way. E.g. candidates A then
     * B with B better: A is kept, then B removes A and is added, giving [B]. Empty input gives an
     * empty list.
     */
    public static Collection<EncodingState> simplifyStates(Iterable<EncodingState> states) {
        List<EncodingState> result = new LinkedList<>();

        for(EncodingState state: states) {
            boolean add = true;
            Iterator<EncodingState> iterator = result.iterator();
            while(iterator.hasNext()) {
                EncodingState next = iterator.next();
                if (next.isBetterThan(state)) {
                    add = false;
                    break;
                }
                if (state.isBetterThan(next)) {
                    iterator.remove();
                }
            }

            if (add) {
                result.add(state);
            }
        }

        return result;
    }


    /**
     * @return 二维码字节
     */
    public BitArray encode() {
        // Starts from the single INITIAL state; with empty text the loop never runs and that state
        // is rendered directly.
        Collection<EncodingState> states = Collections.singletonList(EncodingState.INITIAL);

        for(int index = 0; index < text.length; index++) {
            int pairCode;
            // Past the last byte nextChar is 0, so a trailing '.' or '\r' never forms a pair.
            int nextChar = index + 1 < text.length ? (int)text[index + 1] : 0;
            switch(text[index]) {
                case '\r':
                    pairCode = nextChar == '\n' ? 2 : 0;
                    break;
                case '.':
                    pairCode = nextChar == ' ' ? 3 : 0;
                    break;
                case ',':
                    pairCode = nextChar == ' ' ? 4 : 0;
                    break;
                case ':':
                    pairCode = nextChar == ' ' ? 5 : 0;
                    break;
                default:
                    pairCode = 0;
            }

            if (pairCode > 0) {
                states = updateStatesWithShift(states, index, pairCode);
                // A pair takes two bytes, this increment plus the loop's: '. ' at index 0 gives
                // pairCode 3 and the loop continues at 2.
                index++;
            } else {
                states = updateStates(states, index);
            }
        }

        // The winner is the minimum under an ItemOrderComparator built with this encoder, and it
        // writes the bits from text.
        return Collections.min(states, new ItemOrderComparator(this)).toBitArray(text);
    }

    // 为当前字符扩展所有可能的状态, 并去掉较差的状态
    public final Collection<EncodingState> updateStates(Iterable<EncodingState> states, int index) {
        LinkedList<EncodingState> result = new LinkedList<>();

        for(EncodingState inputState: states) {
            addStates(inputState, index, result);
        }
        return simplifyStates(result);
    }

    /**
     * @param state 当前状态
     * @param index 位置
     * @param result 结果
     */
    public final void addStates(EncodingState state, int index, Collection<EncodingState> result) {
        // Masking sends negative bytes to 128..255 so they index CHAR_MAP's 256 columns.
        char obj = (char)(text[index] & 255);
        boolean charInCurrentTable = CHAR_MAP[state.getMode()][obj] > 0;
        // Built lazily and at most once, only if some mode can encode the byte; all plain and
        // short additions branch from it.
        EncodingState nextState = null;
        for(int mode = 0; mode <= 4; ++mode) {
            int charInMode = CHAR_MAP[mode][obj];
            if (charInMode > 0) {
                if (nextState == null) {
                    nextState = state.endBinaryShift(index);
                }
                // Plain writes are offered when the byte is missing from the current mode, for the
                // current mode itself, or for digit mode. E.g. in mode 0 reading 'a':
                // CHAR_MAP[0]['a'] is 0 and the lower row gives 2, so withCharacter(1, 2) is
                // added, and SHIFT_TABLE[0][1] is -1, so no short form.
                if (!charInCurrentTable || mode == state.getMode() || mode == 2) {
                    result.add(nextState.withCharacter(mode, charInMode));
                }
                if (!charInCurrentTable && SHIFT_TABLE[state.getMode()][mode] >= 0) {
                    result.add(nextState.withShortCharacter(mode, charInMode));
                }
            }
        }

        // Binary shift is offered when a byte run is already open or the byte has no code in the
        // current mode; the 'a' example above adds this state too.
        if (state.getByteCount() > 0 || CHAR_MAP[state.getMode()][obj] == 0) {
            result.add(state.addBinaryShift(index));
        }

    }


    public static Collection<EncodingState> updateStatesWithShift(Iterable<EncodingState> states, int index, int pairCode) {
        LinkedList<EncodingState> result = new LinkedList<>();

        for(EncodingState state: states) {
            addShiftStates(state, index, pairCode, result);
        }

        return simplifyStates(result);
    }

    /**
     * Pair codes 2 to 5 are punctuation-mode codes, so the pair is always offered in mode 4, and
     * in short form unless already in mode 4.
     */
    public static void addShiftStates(EncodingState state, int index, int pairCode, Collection<EncodingState> result) {
        EncodingState state1 = state.endBinaryShift(index);
        result.add(state1.withCharacter(4, pairCode));
        if (state.getMode() != 4) {
            result.add(state1.withShortCharacter(4, pairCode));
        }
        // For '. ' and ', ' the digit row also works: 16 - 3 = 13 is '.', 16 - 4 = 12 is ',', then
        // 1 is space.
        if (pairCode == 3 || pairCode == 4) {
            result.add(state1.withCharacter(2, 16 - pairCode).withCharacter(2, 1));
        }

        // Binary is extended over both bytes only when a byte run is already open.
        if (state.getByteCount() > 0) {
            result.add(state.addBinaryShift(index).addBinaryShift(index + 1));
        }
    }
}

/*
 * Reads UPC-E barcodes for the OneDReader base class. decodeMiddle reads six digits from a row and
 * records, as a 6-bit mask, which digits matched at index 10 or above. appendNumSysAndCheck turns
 * that mask into a leading number system digit and a trailing check digit. Checksums are verified
 * by expanding the code to 12 digits with convertToUPCA and passing that to the base class.
 */
package o;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitArray;

public final class UPCEReader extends OneDReader {
    private static final int[] ONES;
    static final int[][] PARITY_PATTERNS;
    private final int[] counters;

    static {
        ONES = new int[] { 1, 1, 1, 1, 1, 1 };
        PARITY_PATTERNS = new int[][] { { 56, 52, 50, 49, 44, 38, 35, 42, 41, 37 }, { 7, 11, 13, 14, 19, 25, 28, 21, 22, 26 } };
    }

    public UPCEReader() {
        super();
        this.counters = new int[4];
    }

    @Override
    protected int decodeMiddle(final BitArray row, final int[] startRange, final StringBuilder result) throws NotFoundException {
        final int[] counters = this.counters;
        // The counters array is shared by every call and digit, so it is zeroed before each row.
        counters[0] = (counters[1] = (counters[2] = (counters[3] = 0)));
        final int end = row.getSize();
        int rowOffset = startRange[1];
        int lgPatternFound = 0;
        // The loop stops after six digits or at the row's end, so a short row can leave fewer
        // digits.
        for (int x = 0; x < 6 && rowOffset < end; ++x) {
            final int bestMatch = decodeDigit(row, this.counters, rowOffset, UPCEReader.PATTERNS);
            result.append((char)(48 + bestMatch % 10));
            // Adding the four widths moves rowOffset past the bars just read.
            for (final int counter : this.counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // The first digit sets bit 5 and the sixth sets bit 0, so high matches on the
                // first three digits give 32 + 16 + 8 = 56.
                lgPatternFound |= 1 << 5 - x;
            }
        }
        appendNumSysAndCheck(result, lgPatternFound);
        return rowOffset;
    }

    @Override
    protected int[] findStartGuardPattern(final BitArray row, final int rowOffset) throws NotFoundException {
        return findGuardPattern(row, rowOffset, true, UPCEReader.ONES);
    }

    @Override
    protected boolean checkChecksum(final String s) throws FormatException {
        return super.checkChecksum(convertToUPCA(s));
    }

    private static void appendNumSysAndCheck(final StringBuilder resultString, final int lgPatternFound) throws NotFoundException {
        // The row index becomes the number system digit in front and the column index the check
        // digit at the end, so mask 56 adds 0 and 0. Each row 1 mask is 63 minus the row 0 mask in
        // its column, as with 56 and 7. A mask found in neither row raises NotFoundException.
        for (int system = 0; system <= 1; ++system) {
            for (int digit = 0; digit < 10; ++digit) {
                if (lgPatternFound == UPCEReader.PARITY_PATTERNS[system][digit]) {
                    resultString.insert(0, (char)(48 + system));
                    resultString.append((char)(48 + digit));
                    return;
                }
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_E;
    }

    /**
     * Needs at least 7 characters: character 0 is the number system, 1 to 6 are the body, and an
     * optional eighth is copied as the check digit.
     */
    public static String convertToUPCA(final String upce) {
        final char[] upceChars = new char[6];
        upce.getChars(1, 7, upceChars, 0);
        final StringBuilder result = new StringBuilder(12);
        result.append(upce.charAt(0));
        final char lastChar = upceChars[5];
        // The last body digit sets where the zeros go: 0 to 2 move it to third place before 0000;
        // 3 and 4 keep that many leading body digits before 00000. Any other digit keeps five body
        // digits, then 0000, then itself, so "01234565" becomes "012345000065".
        switch (lastChar) {
            case '0':
            case '1':
            case '2': {
                result.append(upceChars, 0, 2);
                result.append(lastChar);
                result.append("0000");
                result.append(upceChars, 2, 3);
                break;
            }
            case '3': {
                result.append(upceChars, 0, 3);
                result.append("00000");
                result.append(upceChars, 3, 2);
                break;
            }
            case '4': {
                result.append(upceChars, 0, 4);
                result.append("00000");
                result.append(upceChars[4]);
                break;
            }
            default: {
                result.append(upceChars, 0, 5);
                result.append("0000");
                result.append(lastChar);
                break;
            }
        }
        if (upce.length() >= 8) {
            result.append(upce.charAt(7));
        }
        return result.toString();
    }
}

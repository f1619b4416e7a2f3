/*
 * Base of the UPC/EAN row readers: finds the start guard, lets the subclass decode the digits
 * between the guards, checks the closing guard with its quiet zone and the checksum, and returns
 * the result in the subclass's barcode format.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import java.util.Map;

public abstract class OneDReader extends com.google.zxing.oned.OneDReader {
    private static final float MAX_AVG_VARIANCE = 0.48f;
    private static final float MAX_INDIVIDUAL_VARIANCE = 0.7f;
    private static final int[] START_END_PATTERN = { 1, 1, 1 };
    /** The ten L (odd parity) digit patterns followed by the ten G (even parity) ones, their reverses. */
    static final int[][] PATTERNS = new int[20][];

    static {
        int[][] l = { { 3, 2, 1, 1 }, { 2, 2, 2, 1 }, { 2, 1, 2, 2 }, { 1, 4, 1, 1 }, { 1, 1, 3, 2 },
                { 1, 2, 3, 1 }, { 1, 1, 1, 4 }, { 1, 3, 1, 2 }, { 1, 2, 1, 3 }, { 3, 1, 1, 2 } };
        for (int i = 0; i < 10; i++) {
            PATTERNS[i] = l[i];
            PATTERNS[i + 10] = new int[] { l[i][3], l[i][2], l[i][1], l[i][0] };
        }
    }

    protected abstract int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException;

    /** Finds the guard that closes the symbol, starting at the end of the middle part. */
    protected abstract int[] findStartGuardPattern(BitArray row, int rowOffset) throws NotFoundException;

    abstract BarcodeFormat getBarcodeFormat();

    @Override
    public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        int[] startRange = null;
        for (int next = 0, quiet = -1; quiet < 0 || !row.isRange(quiet, startRange[0], false); next = startRange[1]) {
            startRange = findGuardPattern(row, next, false, START_END_PATTERN);
            quiet = startRange[0] - (startRange[1] - startRange[0]);
        }
        StringBuilder result = new StringBuilder(20);
        int[] endRange = findStartGuardPattern(row, decodeMiddle(row, startRange, result));
        int quietEnd = endRange[1] + (endRange[1] - endRange[0]);
        if (quietEnd >= row.getSize() || !row.isRange(endRange[1], quietEnd, false)) {
            throw NotFoundException.getNotFoundInstance();
        }
        String text = result.toString();
        if (text.length() < 8) {
            throw FormatException.getFormatInstance();
        }
        if (!checkChecksum(text)) {
            throw ChecksumException.getChecksumInstance();
        }
        return new Result(text, null, new ResultPoint[] {
                new ResultPoint((startRange[0] + startRange[1]) / 2.0f, rowNumber),
                new ResultPoint((endRange[0] + endRange[1]) / 2.0f, rowNumber) }, getBarcodeFormat());
    }

    /** The standard UPC/EAN check: the last digit must complete the weighted sum (3, 1, 3...) to a multiple of 10. */
    protected boolean checkChecksum(String s) throws FormatException {
        int sum = 0;
        for (int i = s.length() - 2, weight = 3; i >= 0; i--, weight = 4 - weight) {
            int digit = s.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit * weight;
        }
        return !s.isEmpty() && (1000 - sum) % 10 == Character.digit(s.charAt(s.length() - 1), 10);
    }

    /** Reads four bar widths at rowOffset into counters and returns the index of the closest pattern. */
    static int decodeDigit(BitArray row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        recordPattern(row, rowOffset, counters);
        float best = MAX_AVG_VARIANCE;
        int bestMatch = -1;
        for (int i = 0; i < patterns.length; i++) {
            float variance = patternMatchVariance(counters, patterns[i], MAX_INDIVIDUAL_VARIANCE);
            if (variance < best) {
                best = variance;
                bestMatch = i;
            }
        }
        if (bestMatch < 0) {
            throw NotFoundException.getNotFoundInstance();
        }
        return bestMatch;
    }

    /** Returns the start and end of the first run of bars from rowOffset that matches pattern. */
    static int[] findGuardPattern(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern) throws NotFoundException {
        int[] counters = new int[pattern.length];
        int width = row.getSize();
        rowOffset = whiteFirst ? row.getNextUnset(rowOffset) : row.getNextSet(rowOffset);
        int position = 0;
        int patternStart = rowOffset;
        boolean isWhite = whiteFirst;
        for (int x = rowOffset; x < width; x++) {
            if (row.get(x) != isWhite) {
                counters[position]++;
                continue;
            }
            if (position == pattern.length - 1) {
                if (patternMatchVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                    return new int[] { patternStart, x };
                }
                patternStart += counters[0] + counters[1];
                System.arraycopy(counters, 2, counters, 0, position - 1);
                counters[position - 1] = 0;
                counters[position] = 0;
                position--;
            } else {
                position++;
            }
            counters[position] = 1;
            isWhite = !isWhite;
        }
        throw NotFoundException.getNotFoundInstance();
    }
}

/*
 * Runs a Feistel network over two 32-bit words using round keys and four lookup tables, then XORs
 * with the last two keys and writes the halves swapped into output.
 */
package o;

public class FeistelCipher {
    public static void process(int block0, int block1, boolean decrypt, int rounds,
                               int[] roundKeys, int[][] sBoxes, int[] output) {
        // For encryption the caller's key array is reversed in place and restored afterwards, so
        // others sharing it see it reversed meanwhile.
        if (!decrypt) {
            reverseWords(roundKeys);
        }

        int index = 0;
        while (index < rounds) {
            int temp = block0 ^ roundKeys[index];
            block0 = roundFunction(temp, sBoxes);
            block0 ^= block1;
            block1 = temp;
            index++;
        }

        // Needs at least rounds + 2 keys, or the whitening keys overlap the round keys.
        int keyIdx1 = roundKeys.length - 2;
        int keyIdx2 = roundKeys.length - 1;
        block0 ^= roundKeys[keyIdx1];
        block1 ^= roundKeys[keyIdx2];

        if (!decrypt) {
            reverseWords(roundKeys);
        }

        output[0] = block1;
        output[1] = block0;
    }

    private static void reverseWords(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int tmp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = tmp;
        }
    }

    /**
     * Each table is indexed by one byte, so it needs 256 entries; the results combine as (S0 + S1)
     * ^ S2 + S3 with int wraparound.
     */
    private static int roundFunction(int input, int[][] sBoxes) {
        int part1 = (input >>> 24) & 0xFF;
        int part2 = (input >>> 16) & 0xFF;
        int part3 = (input >>> 8) & 0xFF;
        int part4 = input & 0xFF;

        int result = sBoxes[0][part1];
        result += sBoxes[1][part2];
        result ^= sBoxes[2][part3];
        result += sBoxes[3][part4];

        return result;
    }
}

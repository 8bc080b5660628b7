package app.compat;

import app.text.ByteTable;

public abstract class ByteWriteUtils {

    /**
     * Encodes bytes of `value` from index `7 - firstBit` down to `8 - bitCount` (big-endian
     * byte order) through [ByteTable.TABLE], two output bytes each, starting at `byteOffset`.
     */
    public static final void writeBitsToBytes(long value, byte[] bytes, int byteOffset, int firstBit, int bitCount) {
        // Byte index 7 is the most significant, since it is shifted by 56. For example, firstBit 0
        // and bitCount 8 write all eight bytes, from index 7 down to 0.
        int byteIndex = 7 - firstBit;
        int lastIndex = 8 - bitCount;
        // If lastIndex exceeds byteIndex nothing is written. For example, firstBit 5 and bitCount
        // 2 give 2 < 6.
        if (lastIndex <= byteIndex) {
            while (true) {
                int b = (int) (value >> (byteIndex << 3) & 0xffL);

                // Write this byte's encoding into the output array.
                int encoded = ByteTable.TABLE[b];
                int next = byteOffset + 1;
                bytes[byteOffset] = (byte) (encoded >> 8);
                // Each input byte takes two output slots, high byte first.
                byteOffset += 2;
                bytes[next] = (byte) encoded;
                if (byteIndex == lastIndex) {
                    return;
                }
                byteIndex--;
            }
        }
    }

    public static final void throwExpectedChar(int index, String input, String expected) {
        // An out-of-range index makes charAt throw StringIndexOutOfBoundsException instead of this
        // message.
        throw new IllegalArgumentException("Expected " + expected + " at index " + index + ", but was '" + input.charAt(index) + "'");
    }
}

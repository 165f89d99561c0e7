/*
 * Performs Curve25519 scalar multiplication with BigInteger arithmetic modulo 2^255−19. The scalar
 * is clamped, the u-coordinate is masked and reduced, and a ladder combines a differential add and
 * a doubling per bit. The projective result is then made affine by inverting z through
 * exponentiation by p−2. Inputs and output are 32-byte little-endian arrays, and
 * littleEndianToBigInteger reverses both inputs into non-negative integers.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

public abstract class Curve25519 {
    public static final BigInteger prime = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    /**
     * Multiplies e in the z_2 update of each ladder step.
     */
    public static final BigInteger curveConstant = BigInteger.valueOf(121665);

    /**
     * Reverses the bytes so the last becomes most significant, then reads them as non-negative;
     * e.g. {0x01, 0x02} becomes 0x0201 = 513, and an empty array yields 0.
     */
    public static BigInteger littleEndianToBigInteger(byte[] bytes) {
        if (bytes.length != 0) {
            byte[] reversed = new byte[bytes.length];
            int last = bytes.length - 1;
            if (last >= 0) {
                int i = 0;
                while (true) {
                    reversed[last - i] = bytes[i];
                    if (i == last) {
                        break;
                    }
                    i++;
                }
            }
            bytes = reversed;
        }
        return new BigInteger(1, bytes);
    }

    public static byte[] scalarMult(byte[] scalar, byte[] uBytes) {
        // Wrong lengths return an empty array instead of throwing, so callers must check the
        // length of the result.
        if (scalar.length != 32 || uBytes.length != 32) {
            return new byte[0];
        }
        // clamp the scalar
        byte[] clampedScalar = Arrays.copyOf(scalar, scalar.length);
        // Clearing the low three bits makes the scalar a multiple of 8; the next two lines clear
        // bit 255 and set bit 254.
        clampedScalar[0] = (byte) (clampedScalar[0] & 248);
        clampedScalar[31] = (byte) (clampedScalar[31] & 0x7f);
        clampedScalar[31] = (byte) (clampedScalar[31] | 64);
        BigInteger scalarValue = littleEndianToBigInteger(clampedScalar);
        byte[] maskedU = Arrays.copyOf(uBytes, uBytes.length);
        // The top bit of u is ignored, and the reduction below is needed because a 255-bit value
        // can still be at least the prime.
        maskedU[31] = (byte) (maskedU[31] & 0x7f);
        BigInteger rawU = littleEndianToBigInteger(maskedU);
        BigInteger u = rawU.mod(prime);
        BigInteger x_2 = BigInteger.ONE;
        BigInteger z_2 = BigInteger.ZERO;
        BigInteger x_3 = u;
        // The pair (x_2, z_2) starts at (1, 0) and (x_3, z_3) at (u, 1).
        BigInteger z_3 = x_2;
        boolean swap = false;
        // ladder over scalar bits 254 down to 0
        for (int i = 254; -1 < i; i--) {
            boolean bit = scalarValue.testBit(i);
            if (swap ^ bit) {
                BigInteger tmp = x_3;
                x_3 = x_2;
                x_2 = tmp;
            } else {
                BigInteger tmp = z_2;
                z_2 = z_3;
                z_3 = tmp;
            }
            BigInteger a = x_2.add(z_3).mod(prime);
            BigInteger aa = a.multiply(a).mod(prime);
            BigInteger b = x_2.subtract(z_3).mod(prime);
            BigInteger bb = b.multiply(b).mod(prime);
            BigInteger e = aa.subtract(bb).mod(prime);
            BigInteger c = x_3.add(z_2).mod(prime);
            BigInteger d = x_3.subtract(z_2).mod(prime);
            BigInteger da = d.multiply(a).mod(prime);
            BigInteger cb = c.multiply(b).mod(prime);
            x_3 = da.add(cb).pow(2).mod(prime);
            BigInteger diffSquared = da.subtract(cb).pow(2).mod(prime);
            z_3 = u.multiply(diffSquared).mod(prime);
            x_2 = aa.multiply(bb).mod(prime);
            BigInteger scaledE = curveConstant.multiply(e);
            z_2 = e.multiply(aa.add(scaledE).mod(prime)).mod(prime);
            swap = bit;
        }
        if (swap) {
            x_2 = x_3;
        } else {
            z_3 = z_2;
        }
        // Inversion uses z^(p−2) mod p; a zero z gives 0, so the output is 32 zero bytes.
        BigInteger exponent = prime.subtract(BigInteger.valueOf(2L));
        BigInteger z_inv = z_3.modPow(exponent, prime);
        BigInteger out_u = x_2.multiply(z_inv).mod(prime);
        // toByteArray is big-endian and can prepend a zero sign byte, e.g. 0x80 becomes {0x00,
        // 0x80}; that byte is stripped before reversal.
        byte[] outArray = out_u.toByteArray();
        if (outArray.length > 1 && outArray[0] == 0) {
            outArray = ByteUtils.copyRange(1, outArray.length, outArray);
        }
        // back to little-endian, at most 32 bytes
        byte[] result = new byte[32];
        // Bytes are reversed into little-endian order and the unused high positions stay zero,
        // e.g. 0x0102 gives result[0] = 0x02, result[1] = 0x01 and the rest 0.
        for (int index = 0; index < outArray.length; index++) {
            if (index < 32) {
                result[index] = outArray[outArray.length - 1 - index];
            }
        }
        return result;
    }
}

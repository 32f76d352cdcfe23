/*
 * Standard Base64 with the +/ alphabet and = padding. The static block fills a 64-char encode
 * table and a decode table indexed by ASCII code, with -1 for chars outside the alphabet. encode
 * packs each 3 bytes into 4 chars and pads a final 1 or 2 bytes. decode strips spaces, tabs, CR
 * and LF, requires a multiple of 4 chars, and decodes quads, handling padding only in the last
 * one; it returns null on a bad length or a rejected char.
 */
package com.garnevel.payment.alipay;

public final class Base64 {

	private static char PAD_CHAR = '=';

	private static byte[] DECODE_TABLE = new byte[128];

	private static char[] ENCODE_TABLE = new char[64];

	static {
		int i;
		int j;

		for (i = 0; i < 128; i++) {
			DECODE_TABLE[i] = (byte) -1;
		}

		for (i = 'Z'; i >= 'A'; i--) {
			DECODE_TABLE[i] = (byte) (i - 'A');
		}

		for (i = 'z'; i >= 'a'; i--) {
			DECODE_TABLE[i] = (byte) (i - 'a' + 26);
		}

		for (i = '9'; i >= '0'; i--) {
			DECODE_TABLE[i] = (byte) (i - '0' + 52);
		}

		DECODE_TABLE['+'] = (byte) 62;

		DECODE_TABLE['/'] = (byte) 63;

		for (i = 0; i <= 25; i++) {
			ENCODE_TABLE[i] = (char) ('A' + i);
		}

		for (i = 0, j = 26; i <= 25; i++, j++) {
			ENCODE_TABLE[j] = (char) ('a' + i);
		}

		for (i = 0, j = 52; i <= 9; i++, j++) {
			ENCODE_TABLE[j] = (char) ('0' + i);
		}

		ENCODE_TABLE[j++] = '+';
		ENCODE_TABLE[j++] = '/';
	}

	private static boolean isWhitespace(char ch) {
		return ((ch == ' ') || (ch == '\r') || (ch == '\n') || (ch == '\t'));
	}

	private static boolean isPadding(char ch) {
		return (ch == PAD_CHAR);
	}

	private static boolean isBase64Char(char ch) {
		// The ch < 128 test keeps the table lookup in range; '=' maps to -1, so padding never
		// counts as a Base64 char.
		return ((ch < 128) && (DECODE_TABLE[ch] != (byte) -1));
	}

	/**
	 * Compacts non-whitespace chars to the front of data in place and returns their count; chars
	 * past that count are leftovers and must be ignored.
	 */
	private static int removeWhitespace(char[] data) {
		int len = 0;
		if (data != null) {
			for (int i = 0; i < data.length; i++) {
				if (!isWhitespace(data[i])) {
					data[len++] = data[i];
				}
			}
		}
		return len;
	}

	public static String encode(byte[] rawData) {

		if (rawData == null) {
			return null;
		} else {
			int rawLen = rawData.length * 8;

			if (rawLen == 0) {
				return "";
			} else {

				int mod = rawLen % 24;
				int div = rawLen / 24;
				// Output rounds up to whole quads: 5 bytes give 40 bits, div 1 and mod 16, so 8
				// chars.
				char[] encodedData = new char[(mod == 0) ? (div) * 4 : (div + 1) * 4];

				int k = 0, i = 0;
				byte b0, b1, b2, w1, w2, w3, w4;

				for (; k < div; k++) {
					b0 = rawData[i++];
					b1 = rawData[i++];
					b2 = rawData[i++];
					w1 = (byte) (b1 & 0x0F);
					w2 = (byte) (b0 & 0x03);
					// Java shifts bytes with sign extension, so for a negative byte the XOR clears
					// the copied sign bits: 0xFF >> 2 is -1, and -1 ^ 0xC0 gives 63.
					w3 = ((b0 & (byte) 0x80) == 0 ? (byte) (b0 >> 2)
							: (byte) ((b0 >> 2) ^ ((byte) 0xC0)));
					w4 = ((b1 & (byte) 0x80) == 0 ? (byte) (b1 >> 4)
							: (byte) ((b1 >> 4) ^ ((byte) 0xF0)));
					// Example "Man" (0x4D 0x61 0x6E): w3 = 19 'T', 6 | (1 << 4) = 22 'W', (1 << 2)
					// | 1 = 5 'F', 0x6E & 0x3F = 46 'u', giving TWFu.
					encodedData[k * 4] = ENCODE_TABLE[w3];
					encodedData[k * 4 + 1] = ENCODE_TABLE[w4 | (w2 << 4)];
					encodedData[k * 4 + 2] = ENCODE_TABLE[((b2 & (byte) 0x80) == 0 ? (byte) (b2 >> 6)
							: (byte) ((b2 >> 6) ^ ((byte) 0xFC)))
							| (w1 << 2)];
					encodedData[k * 4 + 3] = ENCODE_TABLE[b2 & 0x3F];
				}

				// mod 16 means two bytes remain, giving three chars and one pad; mod 8 means one
				// byte and two pads; mod 0 adds nothing.
				switch (mod) {
				case 16:
					b0 = rawData[i++];
					b1 = rawData[i++];
					w1 = (byte) (b1 & 0x0F);
					w2 = (byte) (b0 & 0x03);
					w3 = ((b0 & (byte) 0x80) == 0 ? (byte) (b0 >> 2)
							: (byte) ((b0 >> 2) ^ ((byte) 0xC0)));
					w4 = ((b1 & (byte) 0x80) == 0 ? (byte) (b1 >> 4)
							: (byte) ((b1 >> 4) ^ ((byte) 0xF0)));
					encodedData[k * 4] = ENCODE_TABLE[w3];
					encodedData[k * 4 + 1] = ENCODE_TABLE[w4 | (w2 << 4)];
					encodedData[k * 4 + 2] = ENCODE_TABLE[w1 << 2];
					encodedData[k * 4 + 3] = PAD_CHAR;
					break;

				case 8:
					b0 = rawData[i++];
					w2 = (byte) (b0 & 0x03);
					w3 = ((b0 & (byte) 0x80) == 0 ? (byte) (b0 >> 2)
							: (byte) ((b0 >> 2) ^ ((byte) 0xC0)));
					encodedData[k * 4] = ENCODE_TABLE[w3];
					encodedData[k * 4 + 1] = ENCODE_TABLE[w2 << 4];
					encodedData[k * 4 + 2] = PAD_CHAR;
					encodedData[k * 4 + 3] = PAD_CHAR;
					break;

				default:
					break;
				}

				return new String(encodedData);
			}
		}
	}

	public static byte[] decode(String encodedData) {

		int k, i;

		if (encodedData == null) {
			return null;
		} else {
			char[] data = encodedData.toCharArray();
			int byteLen;

			byteLen = removeWhitespace(data);

			// Counted after whitespace removal, so text split over lines still decodes, but
			// unpadded input returns null.
			if ((byteLen % 4) != 0) {
				return null;
			} else {

				int div = byteLen / 4;
				byte decodedData[] = null;

				if (div == 0) {
					return new byte[0];
				} else {

					decodedData = new byte[3 * div];

					i = 0;
					char b0, b1, b2, b3;

					// Every quad but the last must be four alphabet chars, so padding here returns
					// null.
					for (k = 0; k < (div - 1); k++) {

						b0 = data[i++];
						if (!isBase64Char(b0)) {
							return null;
						}

						b1 = data[i++];
						if (!isBase64Char(b1)) {
							return null;
						}

						b2 = data[i++];
						if (!isBase64Char(b2)) {
							return null;
						}

						b3 = data[i++];
						if (!isBase64Char(b3)) {
							return null;
						}

						b0 = (char) DECODE_TABLE[b0];
						b1 = (char) DECODE_TABLE[b1];
						b2 = (char) DECODE_TABLE[b2];
						b3 = (char) DECODE_TABLE[b3];

						decodedData[k * 3] = (byte) ((b0 << 2) | (b1 >> 4));
						decodedData[k * 3 + 1] = (byte) (((b1 & 0x0F) << 4) | ((b2 >> 2) & 0x0F));
						decodedData[k * 3 + 2] = (byte) ((b2 << 6) | b3);
					}

					b0 = data[i++];
					if (!isBase64Char(b0)) {
						return null;
					}

					b1 = data[i++];
					if (!isBase64Char(b1)) {
						return null;
					}

					b2 = data[i++];
					b3 = data[i++];

					b0 = (char) DECODE_TABLE[b0];
					b1 = (char) DECODE_TABLE[b1];

					// Last quad: four alphabet chars give 3 bytes, xx== gives 1 and xxx= gives 2;
					// any other mix returns null.
					if (isBase64Char(b2) && isBase64Char(b3)) {
						b2 = (char) DECODE_TABLE[b2];
						b3 = (char) DECODE_TABLE[b3];

						decodedData[k * 3] = (byte) ((b0 << 2) | (b1 >> 4));
						decodedData[k * 3 + 1] = (byte) (((b1 & 0x0F) << 4) | ((b2 >> 2) & 0x0F));
						decodedData[k * 3 + 2] = (byte) ((b2 << 6) | b3);

						return decodedData;
					} else if (isPadding(b2) && isPadding(b3)) {
						// With one byte left, the unused low four bits of the second char must be
						// zero.
						if ((b1 & 0x0F) != 0) {
							return null;
						}

						byte tmp[] = new byte[k * 3 + 1];
						System.arraycopy(decodedData, 0, tmp, 0, k * 3);
						tmp[k * 3] = (byte) ((b0 << 2) | (b1 >> 4));

						return tmp;
					} else if (!isPadding(b2) && isPadding(b3)) {
						b2 = (char) DECODE_TABLE[b2];

						// Example "TWE=": T 19, W 22, E 4 give (19 << 2) | 1 = 77 'M' and (6 << 4)
						// | 1 = 97 'a'; E's low two bits are 0, so the result is "Ma".
						if ((b2 & 0x03) != 0) {
							return null;
						}

						byte tmp[] = new byte[k * 3 + 2];
						System.arraycopy(decodedData, 0, tmp, 0, k * 3);
						tmp[k * 3] = (byte) ((b0 << 2) | (b1 >> 4));
						tmp[k * 3 + 1] = (byte) (((b1 & 0x0F) << 4) | ((b2 >> 2) & 0x0F));

						return tmp;
					} else {
						return null;
					}
				}
			}
		}
	}

}

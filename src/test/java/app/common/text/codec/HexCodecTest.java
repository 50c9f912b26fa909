package app.common.text.codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HexCodecTest {
    @Test
    public void hexTokensBecomeTheirCharacters() {
        assertEquals("AB\n\u0005", HexCodec.fromHex("41 42  0a 05"));
    }

    @Test(expected = NumberFormatException.class)
    public void aTokenThatIsNotHexFails() {
        HexCodec.fromHex("41 zz");
    }
}

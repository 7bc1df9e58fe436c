/*
 * Checks the cache for large notice texts. A text big enough is saved under a notice ID and read
 * back, a text one character shorter is refused, and a blank ID is refused. A read returns null
 * once the record's save time is older than that builder's limit. The first builder's saveInfo
 * fills the store that both builders read. DBFunctionUtil rewrites the save time so a record can
 * be aged without waiting.
 */
package com.pritator.jc.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pritator.jc.base.builder.RecordNeedLocalSaveInfoBuilder;
import com.pritator.jc.base.builder.RecordNeedLocalSaveInfoBuilder2;
import com.pritator.jc.base.utils.DBFunctionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The large-notice cache: what is kept, and for how long by each builder. */
@RunWith(RobolectricTestRunner.class)
public class RecordNeedLocalSaveInfoBuilderTest {

    /**
     * One hour in milliseconds, used to back-date save times.
     */
    private static final long HOUR = 60L * 60 * 1000;

    /** 100,000 characters of three UTF-8 bytes each: exactly 300,000 bytes. */
    private static String largeText() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 100_000; i++) {
            sb.append(i % 2 == 0 ? '社' : '保');
        }
        return sb.toString();
    }

    @Test
    public void largeTextIsSavedAndReadBackShortTextIsNot() {
        String text = largeText();
        assertEquals((Integer) RecordNeedLocalSaveInfoBuilder.SAVE_SUCCESS, RecordNeedLocalSaveInfoBuilder.INSTANCE.saveInfo(text, "n1"));
        assertEquals(text, RecordNeedLocalSaveInfoBuilder.INSTANCE.getInfoStringByNoticeId("n1"));
        assertEquals(text, RecordNeedLocalSaveInfoBuilder2.INSTANCE.getInfoStringByNoticeId("n1"));

        // Dropping one three-byte character leaves 299,997 bytes, which is refused. So the size
        // limit is above 299,997 bytes and at most 300,000.
        String shorter = text.substring(1);
        assertEquals((Integer) RecordNeedLocalSaveInfoBuilder2.LENGTH_NOT_NEED_SAVE, RecordNeedLocalSaveInfoBuilder2.INSTANCE.saveInfo(shorter, "n2"));
        assertNull(RecordNeedLocalSaveInfoBuilder2.INSTANCE.getInfoStringByNoticeId("n2"));
        // The text is large enough, so only the blank notice ID makes this save incomplete.
        assertEquals((Integer) RecordNeedLocalSaveInfoBuilder.THE_DATA_IS_NOT_COMPLETE, RecordNeedLocalSaveInfoBuilder.INSTANCE.saveInfo(text, " "));
    }

    @Test
    public void savingAgainReplacesTheText() {
        String text = largeText();
        RecordNeedLocalSaveInfoBuilder.INSTANCE.saveInfo(text, "n3");
        // The byte length stays at 300,000, so the second save is still accepted, and the read
        // must return it rather than the first text.
        String other = text.replace('社', '卡');
        RecordNeedLocalSaveInfoBuilder.INSTANCE.saveInfo(other, "n3");
        assertEquals(other, RecordNeedLocalSaveInfoBuilder.INSTANCE.getInfoStringByNoticeId("n3"));
    }

    @Test
    public void aRecordExpiresAfter72HoursOr24Hours() {
        RecordNeedLocalSaveInfoBuilder.INSTANCE.saveInfo(largeText(), "n4");
        String saveTime = String.valueOf(System.currentTimeMillis() - 48 * HOUR);
        // Back-dates n4 by 48 hours and keeps its recorded length at 300000.
        DBFunctionUtil.INSTANCE.saveRecordNeedLocalSaveInfo("n4", saveTime, "", "300000");
        assertEquals(300_000, RecordNeedLocalSaveInfoBuilder.INSTANCE.getInfoStringByNoticeId("n4").getBytes(java.nio.charset.StandardCharsets.UTF_8).length);
        // 48 hours is inside the first builder's 72-hour window but past the second builder's 24
        // hours, so only the first still returns the text.
        assertNull(RecordNeedLocalSaveInfoBuilder2.INSTANCE.getInfoStringByNoticeId("n4"));

        // 73 hours is past 72 as well, so the first builder now returns null too.
        DBFunctionUtil.INSTANCE.saveRecordNeedLocalSaveInfo("n4", String.valueOf(System.currentTimeMillis() - 73 * HOUR), "", "300000");
        assertNull(RecordNeedLocalSaveInfoBuilder.INSTANCE.getInfoStringByNoticeId("n4"));
    }
}

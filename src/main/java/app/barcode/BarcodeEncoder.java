package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import java.util.EnumMap;

/**
 * 将文本内容编码为给定格式的条形码的组件。
 *
 */
public interface BarcodeEncoder {

    /**
     * 将给定的内容编码为给定的格式。
     *
     * @param contents 要编码到条形码中的文本内容
     * @param format   条码格式
     * @param hints    编码器提示
     * @return 条形码
     * @throws WriterException 如果任何内容都出错了
     */
    ul.novelApp_2 ByteCode(final String contents,
                           final BarcodeFormat format,
                           final EnumMap hints) throws WriterException;
}

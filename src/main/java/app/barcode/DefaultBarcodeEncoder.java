/*
 * Dispatches barcode encoding to an encoder chosen by format. A new encoder is created on each
 * call and receives contents, format and hints unchanged, and its result is returned as is. An
 * unsupported format throws IllegalArgumentException before any encoding starts.
 */
package app.barcode;

import linearbarcode.AcceptDialog;
import linearbarcode.AppViewModel;
import linearbarcode.Code93Encoder;
import linearbarcode.DocLoader;
import linearbarcode.ExitDialog;
import linearbarcode.PopWindowRunnable;
import linearbarcode.UpcAEncoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.oned.Code128Writer;

import java.util.EnumMap;

public final class DefaultBarcodeEncoder implements BarcodeEncoder {

    @Override
    public final ul.novelApp_2 ByteCode(final String contents,
                                        final BarcodeFormat format,
                                        final EnumMap hints)
            throws WriterException {

        final BarcodeEncoder encoder;

        // Thirteen formats are mapped. Other ZXing formats, such as MAXICODE or RSS_14, fall to
        // default. Each assigned class, ZXing's Code128Writer included, must be a BarcodeEncoder
        // for the assignment to compile.
        switch (format) {
            case EAN_8:
                encoder = new AppViewModel();
                break;

            case UPC_E:
                encoder = new PopWindowRunnable();
                break;

            case EAN_13:
                encoder = new ExitDialog();
                break;

            case UPC_A:
                encoder = new UpcAEncoder();
                break;

            case QR_CODE:
                encoder = new em.Buenovela_2();
                break;

            case CODE_39:
                encoder = new AcceptDialog();
                break;

            case CODE_93:
                encoder = new Code93Encoder();
                break;

            case CODE_128:
                encoder = new Code128Writer();
                break;

            case ITF:
                encoder = new DocLoader();
                break;

            case PDF_417:
                encoder = new cm.Buenovela_2();
                break;

            case CODABAR:
                encoder = new bm.novelApp_2();
                break;

            case DATA_MATRIX:
                encoder = new wl.Buenovela_2();
                break;

            case AZTEC:
                encoder = new sl.Buenovela_2();
                break;

            default:
                // The message names the rejected format, which also covers a null format only if
                // the switch is reached.
                throw new IllegalArgumentException("No encoder available for format " + format);
        }

        // Any WriterException from the chosen encoder propagates to the caller unchanged.
        return encoder.ByteCode(contents, format, hints);
    }
}

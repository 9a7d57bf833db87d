// Stand-in for BidMachine's bundled Media3 (io.bidmachine:ads, not served here): the marker
// annotation for APIs that may change, which the app's text and video helpers carry.
package io.bidmachine.media3.common.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD,
        ElementType.PACKAGE})
public @interface UnstableApi {
}

/*
 * Supplies protobuf schema information for lite generated message classes through one shared
 * factory instance. isSupported and messageInfoFor both accept a class only when it extends
 * GeneratedMessageLite. For such a class, messageInfoFor asks the class's default instance to
 * build its MessageInfo.
 */
package proto.util;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageInfo;
import com.google.protobuf.MessageInfoFactory;

public final class GeneratedMessageInfoFactory implements MessageInfoFactory {
    private static final GeneratedMessageInfoFactory instance = new GeneratedMessageInfoFactory();

    private GeneratedMessageInfoFactory() {
    }

    public static GeneratedMessageInfoFactory getInstance() {
        return instance;
    }

    @Override
    public boolean isSupported(Class<?> cls) {
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> cls) {
        if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
            try {
                // Any failure from fetching the default instance or building its info is rethrown
                // with the class name in the message and the cause attached.
                return (MessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class))
                        .buildMessageInfo();
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for " + cls.getName(), e);
            }
        } else {
            throw new IllegalArgumentException("Unsupported message type: " + cls.getName());
        }
    }
}

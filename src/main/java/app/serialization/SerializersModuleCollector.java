/*
 * Declares the lookups a serializers module answers: a contextual serializer for a class, given
 * serializers for its type arguments, and a polymorphic serializer under a base class. The
 * polymorphic serializer is chosen either from a runtime value or from a serialized class name.
 * There is also an emptiness check, and all three lookups are nullable.
 */
package app.serialization;

import java.util.List;

import kotlin.reflect.KClass;

import kotlinx.serialization.ExperimentalSerializationApi;
import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.serializers.PolymorphicSerializer;
import app.serializers.SerializerWrapper;

public abstract class SerializersModuleCollector {

    @ExperimentalSerializationApi
    @Nullable
    public abstract <T> KSerializer<T> getContextualSerializer(@NotNull KClass<T> kClass, @NotNull List<? extends KSerializer<?>> typeArgumentsSerializers);

    @ExperimentalSerializationApi
    @Nullable
    public abstract <T> SerializerWrapper<T> findPolymorphicSerializer(@NotNull KClass<? super T> baseClass, @NotNull T value);

    @ExperimentalSerializationApi
    @Nullable
    public abstract PolymorphicSerializer findPolymorphicSerializerOrNull(@Nullable String serializedClassName, @NotNull KClass baseClass);

    public abstract boolean isEmpty();
}

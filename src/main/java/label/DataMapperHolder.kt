/*
 * Wraps one LabelDataMapper in a read-only holder property.
 */
package label

class DataMapperHolder(val labelDataMapper: LabelDataMapper)

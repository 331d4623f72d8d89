/*
 * Defines a protocol buffer message that carries a position (lat, lng), trip timings and amounts,
 * and order identifiers, together with its Builder, its wire parser and the descriptor tables the
 * library uses for reflection. Data enters in one of two ways. A Builder's setters record each
 * field's presence in a bit mask, and build() checks that mask against the seven required fields.
 * PARSER reads tagged fields off a CodedInputStream into a new immutable message. Messages go back
 * out through writeTo and getSerializedSize, which emit only fields whose presence bit is set. The
 * static initializers at the bottom depend on textual order, because the message descriptor and
 * field accessor table are derived from the file descriptor the first block builds.
 */
package com.garvoza.client.base.mpush;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GPSMessagePushBuilder {

    /**
     * Private, so the outer class is never instantiated and only groups the message type with its
     * static descriptor state.
     */
    private GPSMessagePushBuilder() {}

    /**
     * Accepts a registry so callers can register uniformly, but the body is empty and nothing is
     * added to it.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the ExtensionRegistryLite overload. Without it, overload resolution
        // would choose this same method again, since ExtensionRegistry is the more specific type,
        // and the call would recurse until the stack overflows.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view implemented by both GPSMessagePush and its Builder, so code that only reads
     * fields can accept a finished message or one still being built. Each field has a has-method
     * reporting presence and a getter that, in both implementations here, yields the type's
     * default when the field is absent. orderType also exposes its raw UTF-8 bytes.
     */
    public interface GPSMessagePushOrBuilder extends
            MessageOrBuilder {


        /**
         * <code>required double lat = 1;</code>
         */
        boolean hasLat();
        /**
         * <code>required double lat = 1;</code>
         */
        double getLat();

        /**
         * <code>required double lng = 2;</code>
         */
        boolean hasLng();
        /**
         * <code>required double lng = 2;</code>
         */
        double getLng();

        /**
         * <code>optional int32 runTime = 3;</code>
         */
        boolean hasRunTime();
        /**
         * <code>optional int32 runTime = 3;</code>
         */
        int getRunTime();

        /**
         * <code>optional int32 waitTime = 4;</code>
         */
        boolean hasWaitTime();
        /**
         * <code>optional int32 waitTime = 4;</code>
         */
        int getWaitTime();

        /**
         * <code>optional double totalAmount = 5;</code>
         */
        boolean hasTotalAmount();
        /**
         * <code>optional double totalAmount = 5;</code>
         */
        double getTotalAmount();

        /**
         * <code>required int64 driverId = 6;</code>
         */
        boolean hasDriverId();
        /**
         * <code>required int64 driverId = 6;</code>
         */
        long getDriverId();

        /**
         * <code>required double mileage = 7;</code>
         */
        boolean hasMileage();
        /**
         * <code>required double mileage = 7;</code>
         */
        double getMileage();

        /**
         * <code>required string orderType = 8;</code>
         */
        boolean hasOrderType();
        /**
         * <code>required string orderType = 8;</code>
         */
        String getOrderType();
        /**
         * <code>required string orderType = 8;</code>
         */
        ByteString
        getOrderTypeBytes();

        /**
         * <code>required int64 orderId = 9;</code>
         */
        boolean hasOrderId();
        /**
         * <code>required int64 orderId = 9;</code>
         */
        long getOrderId();

        /**
         * <code>required int32 orderStatu = 10;</code>
         */
        boolean hasOrderStatu();
        /**
         * <code>required int32 orderStatu = 10;</code>
         */
        int getOrderStatu();
    }
    /**
     * Protobuf type {@code GPSMessagePush}
     */
    public  static final class GPSMessagePush extends
            GeneratedMessageV3 implements
            GPSMessagePushOrBuilder {
        /**
         * Immutable message value. Fields are written only by the constructors and by
         * Builder.buildPartial before the instance is handed out. The one exception is orderType_,
         * which its getters may swap between String and ByteString forms of the same text.
         */
        private static final long serialVersionUID = 0L;
        // Use GPSMessagePush.newBuilder() to construct.
        private GPSMessagePush(GeneratedMessageV3.Builder<?> builder) {
            // The base constructor takes over the builder's unknown fields; the field values and
            // bitField0_ are copied in afterwards by buildPartial.
            super(builder);
        }
        /**
         * Default state: each value is its type's zero or the empty string and bitField0_ stays 0,
         * so every has-method returns false. DEFAULT_INSTANCE and the parsing constructor both
         * start from here.
         */
        private GPSMessagePush() {
            lat_ = 0D;
            lng_ = 0D;
            runTime_ = 0;
            waitTime_ = 0;
            totalAmount_ = 0D;
            driverId_ = 0L;
            mileage_ = 0D;
            orderType_ = "";
            orderId_ = 0L;
            orderStatu_ = 0;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Unknown fields hold tags read during parsing that this message does not define, so
            // they survive a parse-and-write round trip.
            return this.unknownFields;
        }
        private GPSMessagePush(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starting from the defaults means any field missing from the input keeps its zero or
            // empty value with its presence bit clear.
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 at the end of input; otherwise the tag packs field number
                    // and wire type as (number << 3) | type. Example: lat is field 1 with the
                    // 64-bit wire type 1, giving 1 << 3 | 1 = 9; orderType is field 8 with the
                    // length-delimited type 2, giving 8 << 3 | 2 = 66.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag not matched by a case, including a known field number sent
                            // with an unexpected wire type, is kept in unknownFields. A false
                            // return means an end-group tag was reached, which ends this message.
                            // The default label comes first, but Java matches switch cases by
                            // value, not by position.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 9: {
                            // Each case marks the field present and stores its value. A field that
                            // appears twice simply overwrites the earlier value, so the last
                            // occurrence wins.
                            bitField0_ |= 0x00000001;
                            lat_ = input.readDouble();
                            break;
                        }
                        case 17: {
                            bitField0_ |= 0x00000002;
                            lng_ = input.readDouble();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            // int32 and int64 fields arrive as varints (wire type 0). Example:
                            // runTime is field 3, so its tag is 3 << 3 | 0 = 24.
                            runTime_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            waitTime_ = input.readInt32();
                            break;
                        }
                        case 41: {
                            bitField0_ |= 0x00000010;
                            totalAmount_ = input.readDouble();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            driverId_ = input.readInt64();
                            break;
                        }
                        case 57: {
                            bitField0_ |= 0x00000040;
                            mileage_ = input.readDouble();
                            break;
                        }
                        case 66: {
                            // The string is kept as raw bytes with no UTF-8 validation here;
                            // decoding happens lazily in getOrderType.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000080;
                            orderType_ = bs;
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000100;
                            orderId_ = input.readInt64();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            orderStatu_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets callers such as Builder.mergeFrom
                // recover whatever fields were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so that each parse failure surfaces as
                // InvalidProtocolBufferException carrying the unfinished message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so the unfinished message attached to an
                // exception still has a built unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Returns the descriptor of this one message type. The outer class's getDescriptor
            // returns the whole file descriptor instead.
            return GPSMessagePushBuilder.internal_static_GPSMessagePush_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the shared reflective accessor table to this class and its Builder on first
            // use. Reflective calls such as getField and setField go through this table.
            return GPSMessagePushBuilder.internal_static_GPSMessagePush_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GPSMessagePush.class, com.garvoza.client.base.mpush.GPSMessagePushBuilder.GPSMessagePush.Builder.class);
        }

        /**
         * Presence mask: bit n-1 marks field number n as set, from 0x1 for lat up to 0x200 for
         * orderStatu. Example: a message with only lat and orderType present has 0x1 | 0x80 =
         * 0x81.
         */
        private int bitField0_;
        public static final int LAT_FIELD_NUMBER = 1;
        private double lat_;
        /**
         * <code>required double lat = 1;</code>
         */
        public boolean hasLat() {
            // Presence comes from the mask, not from the value. A lat explicitly set to 0.0
            // reports true, while an absent one also reads as 0.0 but reports false.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required double lat = 1;</code>
         */
        public double getLat() {
            return lat_;
        }

        public static final int LNG_FIELD_NUMBER = 2;
        private double lng_;
        /**
         * <code>required double lng = 2;</code>
         */
        public boolean hasLng() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required double lng = 2;</code>
         */
        public double getLng() {
            return lng_;
        }

        public static final int RUNTIME_FIELD_NUMBER = 3;
        private int runTime_;
        /**
         * <code>optional int32 runTime = 3;</code>
         */
        public boolean hasRunTime() {
            // runTime, waitTime and totalAmount are the three fields whose bits isInitialized does
            // not check.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional int32 runTime = 3;</code>
         */
        public int getRunTime() {
            return runTime_;
        }

        public static final int WAITTIME_FIELD_NUMBER = 4;
        private int waitTime_;
        /**
         * <code>optional int32 waitTime = 4;</code>
         */
        public boolean hasWaitTime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional int32 waitTime = 4;</code>
         */
        public int getWaitTime() {
            return waitTime_;
        }

        public static final int TOTALAMOUNT_FIELD_NUMBER = 5;
        private double totalAmount_;
        /**
         * <code>optional double totalAmount = 5;</code>
         */
        public boolean hasTotalAmount() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional double totalAmount = 5;</code>
         */
        public double getTotalAmount() {
            return totalAmount_;
        }

        public static final int DRIVERID_FIELD_NUMBER = 6;
        private long driverId_;
        /**
         * <code>required int64 driverId = 6;</code>
         */
        public boolean hasDriverId() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>required int64 driverId = 6;</code>
         */
        public long getDriverId() {
            return driverId_;
        }

        public static final int MILEAGE_FIELD_NUMBER = 7;
        private double mileage_;
        /**
         * <code>required double mileage = 7;</code>
         */
        public boolean hasMileage() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * <code>required double mileage = 7;</code>
         */
        public double getMileage() {
            return mileage_;
        }

        public static final int ORDERTYPE_FIELD_NUMBER = 8;
        /**
         * Holds either a String or a ByteString for the same text. volatile makes the form a
         * getter swaps in visible to other threads reading this otherwise immutable message.
         */
        private volatile Object orderType_;
        /**
         * <code>required string orderType = 8;</code>
         */
        public boolean hasOrderType() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * <code>required string orderType = 8;</code>
         */
        public String getOrderType() {
            // Returns the cached String if one is stored; otherwise it decodes the stored bytes.
            Object ref = orderType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Only valid UTF-8 is cached as a String. Invalid bytes stay stored as the
                // ByteString, so each call decodes them again with replacement characters, and
                // getOrderTypeBytes still returns the original bytes.
                if (bs.isValidUtf8()) {
                    orderType_ = s;
                }
                return s;
            }
        }
        /**
         * <code>required string orderType = 8;</code>
         */
        public ByteString
        getOrderTypeBytes() {
            Object ref = orderType_;
            if (ref instanceof String) {
                // Encodes once and replaces the String with the bytes, so repeated serialization
                // does not re-encode. A later getOrderType call decodes them and swaps a String
                // back in.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                orderType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ORDERID_FIELD_NUMBER = 9;
        private long orderId_;
        /**
         * <code>required int64 orderId = 9;</code>
         */
        public boolean hasOrderId() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
         * <code>required int64 orderId = 9;</code>
         */
        public long getOrderId() {
            return orderId_;
        }

        public static final int ORDERSTATU_FIELD_NUMBER = 10;
        private int orderStatu_;
        /**
         * <code>required int32 orderStatu = 10;</code>
         */
        public boolean hasOrderStatu() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        /**
         * <code>required int32 orderStatu = 10;</code>
         */
        public int getOrderStatu() {
            return orderStatu_;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means a required field is missing,
         * 1 means complete. The cache holds because the message's presence bits do not change
         * after construction.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Checks the seven required fields in declaration order and stops at the first missing
            // one; the optional fields play no part. Example: a message with everything set except
            // orderStatu caches 0 and returns false.
            if (!hasLat()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLng()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDriverId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMileage()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasOrderType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasOrderId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasOrderStatu()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only fields whose presence bit is set, in ascending field-number order, followed
         * by unknown fields. Required fields are not checked here, so a partial message serializes
         * without error.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeDouble(1, lat_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeDouble(2, lng_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, runTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, waitTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeDouble(5, totalAmount_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, driverId_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeDouble(7, mileage_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                // writeString accepts either stored form of orderType_: it writes cached bytes
                // directly or encodes a String.
                GeneratedMessageV3.writeString(output, 8, orderType_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt64(9, orderId_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(10, orderStatu_);
            }
            // Unknown fields are written last, so tags the parser kept but this message does not
            // define are passed on unchanged.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until first computed. After that the total is reused, because the
            // message's contents cannot change.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each present field costs its tag plus its payload. Example: lat's tag 9 fits in one
            // byte and the double takes eight fixed bytes, so computeDoubleSize(1, lat_) is 9. A
            // varint int32 such as runTime = 150 costs 1 + 2 = 3 bytes, while a negative int32
            // takes 1 + 10 bytes because it is sign-extended to 64 bits.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeDoubleSize(1, lat_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeDoubleSize(2, lng_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt32Size(3, runTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt32Size(4, waitTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeDoubleSize(5, totalAmount_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeInt64Size(6, driverId_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeDoubleSize(7, mileage_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                // The string's size is its tag plus a length prefix plus its UTF-8 bytes, computed
                // from whichever form orderType_ currently holds.
                size += GeneratedMessageV3.computeStringSize(8, orderType_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeInt64Size(9, orderId_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeInt32Size(10, orderStatu_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares presence first, then the value of each present field, then unknown fields. A
         * message with lat set to 0.0 differs from one lacking lat. Objects of other types fall
         * through to the base class's reflective comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GPSMessagePush)) {
                return super.equals(obj);
            }
            GPSMessagePush other = (GPSMessagePush) obj;

            boolean result = true;
            result = result && (hasLat() == other.hasLat());
            if (hasLat()) {
                // Doubles are compared by bit pattern, so NaN equals NaN but 0.0 and -0.0 differ.
                // This matches hashCode, which hashes the same bit patterns.
                result = result && (Double.doubleToLongBits(getLat()) == Double.doubleToLongBits(other.getLat()));
            }
            result = result && (hasLng() == other.hasLng());
            if (hasLng()) {
                result = result && (Double.doubleToLongBits(getLng()) == Double.doubleToLongBits(other.getLng()));
            }
            result = result && (hasRunTime() == other.hasRunTime());
            if (hasRunTime()) {
                result = result && (getRunTime()
                        == other.getRunTime());
            }
            result = result && (hasWaitTime() == other.hasWaitTime());
            if (hasWaitTime()) {
                result = result && (getWaitTime()
                        == other.getWaitTime());
            }
            result = result && (hasTotalAmount() == other.hasTotalAmount());
            if (hasTotalAmount()) {
                result = result && (Double.doubleToLongBits(getTotalAmount()) == Double.doubleToLongBits(other.getTotalAmount()));
            }
            result = result && (hasDriverId() == other.hasDriverId());
            if (hasDriverId()) {
                result = result && (getDriverId()
                        == other.getDriverId());
            }
            result = result && (hasMileage() == other.hasMileage());
            if (hasMileage()) {
                result = result && (Double.doubleToLongBits(getMileage()) == Double.doubleToLongBits(other.getMileage()));
            }
            result = result && (hasOrderType() == other.hasOrderType());
            if (hasOrderType()) {
                result = result && getOrderType()
                        .equals(other.getOrderType());
            }
            result = result && (hasOrderId() == other.hasOrderId());
            if (hasOrderId()) {
                result = result && (getOrderId()
                        == other.getOrderId());
            }
            result = result && (hasOrderStatu() == other.hasOrderStatu());
            if (hasOrderStatu()) {
                result = result && (getOrderStatu()
                        == other.getOrderStatu());
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // A memoizedHashCode of 0 means not yet computed. A message whose hash works out to
            // exactly 0 is therefore recomputed on each call, though it still returns the same
            // value.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from the descriptor's hash. For each present field it folds in the field
            // number (times 37) and then the value's hash (times 53), so equal values in different
            // fields hash differently. Unknown fields are mixed in last with 29. Example: with
            // only orderStatu = 2 present and running hash h after the descriptor step, the result
            // is 29 * (53 * (37 * h + 10) + 2) plus the unknown-field hash, with int overflow
            // wrapping.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasLat()) {
                hash = (37 * hash) + LAT_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getLat()));
            }
            if (hasLng()) {
                hash = (37 * hash) + LNG_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getLng()));
            }
            if (hasRunTime()) {
                hash = (37 * hash) + RUNTIME_FIELD_NUMBER;
                hash = (53 * hash) + getRunTime();
            }
            if (hasWaitTime()) {
                hash = (37 * hash) + WAITTIME_FIELD_NUMBER;
                hash = (53 * hash) + getWaitTime();
            }
            if (hasTotalAmount()) {
                hash = (37 * hash) + TOTALAMOUNT_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getTotalAmount()));
            }
            if (hasDriverId()) {
                hash = (37 * hash) + DRIVERID_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getDriverId());
            }
            if (hasMileage()) {
                hash = (37 * hash) + MILEAGE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getMileage()));
            }
            if (hasOrderType()) {
                hash = (37 * hash) + ORDERTYPE_FIELD_NUMBER;
                hash = (53 * hash) + getOrderType().hashCode();
            }
            if (hasOrderId()) {
                hash = (37 * hash) + ORDERID_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getOrderId());
            }
            if (hasOrderStatu()) {
                hash = (37 * hash) + ORDERSTATU_FIELD_NUMBER;
                hash = (53 * hash) + getOrderStatu();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static GPSMessagePush parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // PARSER.parseFrom checks the required fields after parsing and throws
            // InvalidProtocolBufferException carrying the partial message if any are missing. The
            // ByteBuffer, ByteString and byte-array forms report only that exception type.
            return PARSER.parseFrom(data);
        }
        public static GPSMessagePush parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GPSMessagePush parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GPSMessagePush parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GPSMessagePush parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static GPSMessagePush parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static GPSMessagePush parseFrom(InputStream input)
                throws IOException {
            // Stream forms go through parseWithIOException, which unwraps an underlying
            // IOException so callers see the real stream error rather than the protobuf wrapper.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static GPSMessagePush parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static GPSMessagePush parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can share one stream. At end of stream, before any prefix byte, it returns null
            // instead of throwing.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static GPSMessagePush parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static GPSMessagePush parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static GPSMessagePush parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Gives reflection-driven code an empty Builder for this type.
         */
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // DEFAULT_INSTANCE.toBuilder() takes the this == DEFAULT_INSTANCE branch, so the
            // result is an empty Builder with no merge pass.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(GPSMessagePush prototype) {
            // Starts empty and copies in every field present in the prototype, plus its unknown
            // fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // A non-default message is copied field by field into a fresh Builder, so edits to the
            // Builder leave this message untouched.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // Used by the library when this message sits inside another builder; the parent is
            // told of edits through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code GPSMessagePush}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                com.garvoza.client.base.mpush.GPSMessagePushBuilder.GPSMessagePushOrBuilder {
            /**
             * Mutable counterpart with its own copies of the ten fields and its own presence mask.
             * Setters mark presence, clear methods unmark and reset the value, and build() rejects
             * the result unless each required field is present.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return GPSMessagePushBuilder.internal_static_GPSMessagePush_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GPSMessagePushBuilder.internal_static_GPSMessagePush_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GPSMessagePush.class, com.garvoza.client.base.mpush.GPSMessagePushBuilder.GPSMessagePush.Builder.class);
            }

            // Construct using com.garvoza.client.base.mpush.GPSMessagePushBuilder.GPSMessagePush.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (com.garvoza.client.base.mpush.GPSMessagePushBuilder.GPSMessagePush.alwaysUseFieldBuilders) {
                }
            }
            @Override
            public Builder clear() {
                // super.clear() resets the unknown fields. Each field then returns to its default
                // with its bit cleared, matching a freshly created Builder, and orderType_ goes
                // back to the empty String.
                super.clear();
                lat_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000001);
                lng_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000002);
                runTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                waitTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                totalAmount_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000010);
                driverId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                mileage_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000040);
                orderType_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                orderId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000100);
                orderStatu_ = 0;
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return GPSMessagePushBuilder.internal_static_GPSMessagePush_descriptor;
            }

            @Override
            public GPSMessagePush getDefaultInstanceForType() {
                return com.garvoza.client.base.mpush.GPSMessagePushBuilder.GPSMessagePush.getDefaultInstance();
            }

            @Override
            public GPSMessagePush build() {
                // buildPartial copies the state first. The copy is then checked, so a message
                // missing any required field is rejected with UninitializedMessageException and is
                // not returned.
                GPSMessagePush result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GPSMessagePush buildPartial() {
                // Values are copied regardless of their bits; unset fields already hold defaults,
                // because the clear methods reset them. Only the bits that were set carry into the
                // message's mask. The Builder stays usable afterwards, and the message shares the
                // immutable orderType_ object with it.
                GPSMessagePush result = new GPSMessagePush(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.lat_ = lat_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.lng_ = lng_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.runTime_ = runTime_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.waitTime_ = waitTime_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.totalAmount_ = totalAmount_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.driverId_ = driverId_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.mileage_ = mileage_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.orderType_ = orderType_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.orderId_ = orderId_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.orderStatu_ = orderStatu_;
                result.bitField0_ = to_bitField0_;
                // onBuilt resets the library's change tracking, so a later edit to this Builder
                // notifies its parent again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // These overrides only narrow the return type to Builder so reflective calls can
                // be chained; the base class does the work through the field accessor table.
                return (Builder) super.setField(field, value);
            }
            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }
            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }
            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }
            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }
            @Override
            public Builder mergeFrom(Message other) {
                // A message of this same type takes the typed path below, which copies fields
                // directly. Any other Message goes through the base class's reflective merge,
                // which matches fields by descriptor.
                if (other instanceof com.garvoza.client.base.mpush.GPSMessagePushBuilder.GPSMessagePush) {
                    return mergeFrom((com.garvoza.client.base.mpush.GPSMessagePushBuilder.GPSMessagePush)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(com.garvoza.client.base.mpush.GPSMessagePushBuilder.GPSMessagePush other) {
                // The default instance has no fields or unknown fields set, so merging it would
                // change nothing and the method returns early.
                if (other == com.garvoza.client.base.mpush.GPSMessagePushBuilder.GPSMessagePush.getDefaultInstance()) return this;
                // Only fields present in other overwrite this Builder; fields absent there keep
                // what this Builder holds. Example: merging a message with only orderId = 7 into a
                // Builder holding orderId 3 and lat 1.5 leaves orderId 7 and lat 1.5.
                if (other.hasLat()) {
                    setLat(other.getLat());
                }
                if (other.hasLng()) {
                    setLng(other.getLng());
                }
                if (other.hasRunTime()) {
                    setRunTime(other.getRunTime());
                }
                if (other.hasWaitTime()) {
                    setWaitTime(other.getWaitTime());
                }
                if (other.hasTotalAmount()) {
                    setTotalAmount(other.getTotalAmount());
                }
                if (other.hasDriverId()) {
                    setDriverId(other.getDriverId());
                }
                if (other.hasMileage()) {
                    setMileage(other.getMileage());
                }
                if (other.hasOrderType()) {
                    // Copies the stored object as it is, String or ByteString, so no decode or
                    // re-encode happens during the merge.
                    bitField0_ |= 0x00000080;
                    orderType_ = other.orderType_;
                    onChanged();
                }
                if (other.hasOrderId()) {
                    setOrderId(other.getOrderId());
                }
                if (other.hasOrderStatu()) {
                    setOrderStatu(other.getOrderStatu());
                }
                // Unknown fields are merged rather than replaced, so tags from both sources are
                // kept.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Runs the same required-field check as the message's isInitialized, but without
                // caching, since any setter can change the answer.
                if (!hasLat()) {
                    return false;
                }
                if (!hasLng()) {
                    return false;
                }
                if (!hasDriverId()) {
                    return false;
                }
                if (!hasMileage()) {
                    return false;
                }
                if (!hasOrderType()) {
                    return false;
                }
                if (!hasOrderId()) {
                    return false;
                }
                if (!hasOrderStatu()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GPSMessagePush parsedMessage = null;
                try {
                    // parsePartialFrom skips the required-field check, so input lacking required
                    // fields still merges here. build() is the step that rejects such a result.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the fields read so far are still merged in the finally
                    // block before the IOException is rethrown. The Builder may therefore be left
                    // partly updated.
                    parsedMessage = (GPSMessagePush) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * The Builder's own presence mask, using the same bit layout as the message's
             * bitField0_.
             */
            private int bitField0_;

            private double lat_ ;
            /**
             * <code>required double lat = 1;</code>
             */
            public boolean hasLat() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * <code>required double lat = 1;</code>
             */
            public double getLat() {
                return lat_;
            }
            /**
             * <code>required double lat = 1;</code>
             */
            public Builder setLat(double value) {
                // Setting marks presence even for the default value, so setLat(0.0) satisfies the
                // required check and the field is serialized.
                bitField0_ |= 0x00000001;
                lat_ = value;
                // onChanged tells a parent builder, if there is one, that this one was modified.
                onChanged();
                return this;
            }
            /**
             * <code>required double lat = 1;</code>
             */
            public Builder clearLat() {
                // Clearing drops the presence bit and resets the value. A required field cleared
                // here makes build() fail until the field is set again.
                bitField0_ = (bitField0_ & ~0x00000001);
                lat_ = 0D;
                onChanged();
                return this;
            }

            private double lng_ ;
            /**
             * <code>required double lng = 2;</code>
             */
            public boolean hasLng() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>required double lng = 2;</code>
             */
            public double getLng() {
                return lng_;
            }
            /**
             * <code>required double lng = 2;</code>
             */
            public Builder setLng(double value) {
                bitField0_ |= 0x00000002;
                lng_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required double lng = 2;</code>
             */
            public Builder clearLng() {
                bitField0_ = (bitField0_ & ~0x00000002);
                lng_ = 0D;
                onChanged();
                return this;
            }

            private int runTime_ ;
            /**
             * <code>optional int32 runTime = 3;</code>
             */
            public boolean hasRunTime() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional int32 runTime = 3;</code>
             */
            public int getRunTime() {
                return runTime_;
            }
            /**
             * <code>optional int32 runTime = 3;</code>
             */
            public Builder setRunTime(int value) {
                bitField0_ |= 0x00000004;
                runTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 runTime = 3;</code>
             */
            public Builder clearRunTime() {
                bitField0_ = (bitField0_ & ~0x00000004);
                runTime_ = 0;
                onChanged();
                return this;
            }

            private int waitTime_ ;
            /**
             * <code>optional int32 waitTime = 4;</code>
             */
            public boolean hasWaitTime() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * <code>optional int32 waitTime = 4;</code>
             */
            public int getWaitTime() {
                return waitTime_;
            }
            /**
             * <code>optional int32 waitTime = 4;</code>
             */
            public Builder setWaitTime(int value) {
                bitField0_ |= 0x00000008;
                waitTime_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int32 waitTime = 4;</code>
             */
            public Builder clearWaitTime() {
                bitField0_ = (bitField0_ & ~0x00000008);
                waitTime_ = 0;
                onChanged();
                return this;
            }

            private double totalAmount_ ;
            /**
             * <code>optional double totalAmount = 5;</code>
             */
            public boolean hasTotalAmount() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            /**
             * <code>optional double totalAmount = 5;</code>
             */
            public double getTotalAmount() {
                return totalAmount_;
            }
            /**
             * <code>optional double totalAmount = 5;</code>
             */
            public Builder setTotalAmount(double value) {
                bitField0_ |= 0x00000010;
                totalAmount_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional double totalAmount = 5;</code>
             */
            public Builder clearTotalAmount() {
                bitField0_ = (bitField0_ & ~0x00000010);
                totalAmount_ = 0D;
                onChanged();
                return this;
            }

            private long driverId_ ;
            /**
             * <code>required int64 driverId = 6;</code>
             */
            public boolean hasDriverId() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            /**
             * <code>required int64 driverId = 6;</code>
             */
            public long getDriverId() {
                return driverId_;
            }
            /**
             * <code>required int64 driverId = 6;</code>
             */
            public Builder setDriverId(long value) {
                bitField0_ |= 0x00000020;
                driverId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required int64 driverId = 6;</code>
             */
            public Builder clearDriverId() {
                bitField0_ = (bitField0_ & ~0x00000020);
                driverId_ = 0L;
                onChanged();
                return this;
            }

            private double mileage_ ;
            /**
             * <code>required double mileage = 7;</code>
             */
            public boolean hasMileage() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            /**
             * <code>required double mileage = 7;</code>
             */
            public double getMileage() {
                return mileage_;
            }
            /**
             * <code>required double mileage = 7;</code>
             */
            public Builder setMileage(double value) {
                bitField0_ |= 0x00000040;
                mileage_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required double mileage = 7;</code>
             */
            public Builder clearMileage() {
                bitField0_ = (bitField0_ & ~0x00000040);
                mileage_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Holds the same String-or-ByteString union as the message, starting as the empty
             * String with its presence bit clear.
             */
            private Object orderType_ = "";
            /**
             * <code>required string orderType = 8;</code>
             */
            public boolean hasOrderType() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            /**
             * <code>required string orderType = 8;</code>
             */
            public String getOrderType() {
                Object ref = orderType_;
                // Uses the same lazy decode as the message: only valid UTF-8 replaces the stored
                // bytes with the decoded String.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        orderType_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>required string orderType = 8;</code>
             */
            public ByteString
            getOrderTypeBytes() {
                Object ref = orderType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    orderType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>required string orderType = 8;</code>
             */
            public Builder setOrderType(
                    String value) {
                // Null is rejected up front, because the getters and serialization expect a String
                // or ByteString to be stored.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                orderType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required string orderType = 8;</code>
             */
            public Builder clearOrderType() {
                bitField0_ = (bitField0_ & ~0x00000080);
                // The default instance's orderType is the empty string, so clearing restores ""
                // with presence unset.
                orderType_ = getDefaultInstance().getOrderType();
                onChanged();
                return this;
            }
            /**
             * <code>required string orderType = 8;</code>
             */
            public Builder setOrderTypeBytes(
                    ByteString value) {
                // The bytes are stored without UTF-8 validation. If they are invalid, getOrderType
                // returns a decoded string with replacement characters, while serialization still
                // writes the original bytes.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                orderType_ = value;
                onChanged();
                return this;
            }

            private long orderId_ ;
            /**
             * <code>required int64 orderId = 9;</code>
             */
            public boolean hasOrderId() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            /**
             * <code>required int64 orderId = 9;</code>
             */
            public long getOrderId() {
                return orderId_;
            }
            /**
             * <code>required int64 orderId = 9;</code>
             */
            public Builder setOrderId(long value) {
                bitField0_ |= 0x00000100;
                orderId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required int64 orderId = 9;</code>
             */
            public Builder clearOrderId() {
                bitField0_ = (bitField0_ & ~0x00000100);
                orderId_ = 0L;
                onChanged();
                return this;
            }

            private int orderStatu_ ;
            /**
             * <code>required int32 orderStatu = 10;</code>
             */
            public boolean hasOrderStatu() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            /**
             * <code>required int32 orderStatu = 10;</code>
             */
            public int getOrderStatu() {
                return orderStatu_;
            }
            /**
             * <code>required int32 orderStatu = 10;</code>
             */
            public Builder setOrderStatu(int value) {
                bitField0_ |= 0x00000200;
                orderStatu_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>required int32 orderStatu = 10;</code>
             */
            public Builder clearOrderStatu() {
                bitField0_ = (bitField0_ & ~0x00000200);
                orderStatu_ = 0;
                onChanged();
                return this;
            }
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared empty message: no fields are set, so its isInitialized is false. It is the
         * early-return target in mergeFrom and the starting point for newBuilder.
         */
        private static final GPSMessagePush DEFAULT_INSTANCE = new GPSMessagePush();

        public static GPSMessagePush getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The single parser instance, and parser() returns this same object. Reading goes through
         * the parsing constructor; the inherited parseFrom methods add the required-field check
         * that parsePartialFrom skips.
         */
        @Deprecated
        public static final Parser<GPSMessagePush> PARSER = new AbstractParser<GPSMessagePush>() {
            @Override
            public GPSMessagePush parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each call reads a new message from the stream; on error, the exception carries
                // the partial message set up in the constructor.
                return new GPSMessagePush(input, extensionRegistry);
            }
        };

        public static Parser<GPSMessagePush> parser() {
            return PARSER;
        }

        @Override
        public Parser<GPSMessagePush> getParserForType() {
            return PARSER;
        }

        @Override
        public GPSMessagePush getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Built in the second static block, once the message descriptor exists.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_GPSMessagePush_fieldAccessorTable;
    /**
     * Assigned by the assigner callback while the first static block builds the file descriptor,
     * and read by getDescriptor().
     */
    private static  com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static {
        // The file's serialized schema, split across concatenated literals. The library parses it
        // when the class loads to build the file descriptor.
        String[] descriptorData = {
                "\n\rGPSpush.proto\"\275\001\n\016GPSMessagePush\022\013\n\003l" +
                        "at\030\001 \002(\001\022\013\n\003lng\030\002 \002(\001\022\017\n\007runTime\030\003 \001(\005\022" +
                        "\020\n\010waitTime\030\004 \001(\005\022\023\n\013totalAmount\030\005 \001(\001\022" +
                        "\020\n\010driverId\030\006 \002(\003\022\017\n\007mileage\030\007 \002(\001\022\021\n\tor" +
                        "derType\030\010 \002(\t\022\017\n\007orderId\030\t \002(\003\022\022\n\norderS" +
                        "tatu\030\n \002(\005B)\n\020me.garvoza.modelB\025GPSMessagePushBuilder"
        };
        // The callback receives the built root descriptor and stores it; returning null means no
        // extension registry needs filling.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means this schema depends on no other files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
    }
    /**
     * Static initializers run in textual order, so this runs after the block above has set
     * descriptor. Moving this declaration above that block would call getDescriptor() while
     * descriptor is still null and fail during class loading. Index 0 selects the file's first
     * message type.
     */
    private static final Descriptors.Descriptor
            internal_static_GPSMessagePush_descriptor =
            getDescriptor().getMessageTypes().get(0);
    static {
        // The names are matched positionally to the descriptor's fields, and each is turned into
        // accessor lookups such as getLat and setLat on the message and Builder. The order must
        // follow the descriptor's field order, and each name must match the accessor methods'
        // suffix exactly.
        internal_static_GPSMessagePush_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_GPSMessagePush_descriptor,
                new String[] { "Lat", "Lng", "RunTime", "WaitTime", "TotalAmount", "DriverId", "Mileage", "OrderType", "OrderId", "OrderStatu", });
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        // Returns the whole file descriptor, whereas GPSMessagePush.getDescriptor returns the
        // single message descriptor inside it.
        return descriptor;
    }
}

/*
 * Holds one batch of log events with request timing, client info and an optional log source in
 * final fields. equals, hashCode and toString cover the same six fields plus QosTier.DEFAULT,
 * which is not stored and is the same for every request.
 */
package logging;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase {
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    /**
     * The list is kept by reference, so later changes to it change the results of equals and
     * hashCode.
     */
    public final ArrayList logEvents;
    public final long requestTimeMs;
    public final long requestUptimeMs;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof LogRequestBase) {
                // logSource and logSourceName may be null on either side. clientInfo and logEvents
                // are compared by calling equals on this object's values, so those two must be
                // non-null.
                LogRequest logRequest = (LogRequest) ((LogRequestBase) obj);
                if (this.requestTimeMs == logRequest.requestTimeMs && this.requestUptimeMs == logRequest.requestUptimeMs && this.clientInfo.equals(logRequest.clientInfo)) {
                    Integer num = logRequest.logSource;
                    Integer num2 = this.logSource;
                    if (num2 == null ? num == null : num2.equals(num)) {
                        String str = logRequest.logSourceName;
                        String str2 = this.logSourceName;
                        if ((str2 == null ? str == null : str2.equals(str)) && this.logEvents.equals(logRequest.logEvents)) {
                            QosTier qosTier = QosTier.DEFAULT;
                            if (qosTier.equals(qosTier)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        // Each long is folded to an int by XOR of its high and low halves, then mixed with the
        // multiplier 1000003. Example: requestTimeMs 4294967297, two to the 32nd plus one, folds
        // to 0, the same as 0. A null logSource or logSourceName hashes as 0.
        int i = (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (this.requestUptimeMs ^ (this.requestUptimeMs >>> 32)))) * 1000003;
        int hashCode = this.clientInfo.hashCode();
        Integer num = this.logSource;
        int hashCode2 = ((((num == null ? 0 : num.hashCode()) ^ ((i ^ hashCode) * 1000003)) * 1000003) ^ (this.logSourceName == null ? 0 : this.logSourceName.hashCode())) * 1000003;
        return ((hashCode2 ^ this.logEvents.hashCode()) * 1000003) ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}

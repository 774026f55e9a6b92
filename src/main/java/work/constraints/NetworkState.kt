/*
 * Holds a snapshot of four network flags with value semantics, so two snapshots with the same
 * flags are equal, hash alike and print the same.
 */
package work.constraints

class NetworkState(
    isConnected: Boolean,
    isValidated: Boolean,
    isMetered: Boolean,
    isNotRoaming: Boolean
) {
    @JvmField
    val isConnected: Boolean

    @JvmField
    val isValidated: Boolean

    @JvmField
    val isMetered: Boolean

    @JvmField
    val isNotRoaming: Boolean
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is NetworkState) return false
        if (isConnected != o.isConnected) return false
        if (isValidated != o.isValidated) return false
        if (isMetered != o.isMetered) return false
        return isNotRoaming == o.isNotRoaming
    }

    /**
     * Folds the flags in order with base 31; with only connected and validated set, 1 becomes 32,
     * then 992, then 30752.
     */
    override fun hashCode(): Int {
        var result = if (isConnected) 1 else 0
        result = 31 * result + if (isValidated) 1 else 0
        result = 31 * result + if (isMetered) 1 else 0
        result = 31 * result + if (isNotRoaming) 1 else 0
        return result
    }

    /**
     * Prints each flag by name, for example NetworkState(isConnected=true, isValidated=false,
     * isMetered=false, isNotRoaming=true).
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("NetworkState(")
        sb.append("isConnected=")
        sb.append(isConnected)
        sb.append(", ")
        sb.append("isValidated=")
        sb.append(isValidated)
        sb.append(", ")
        sb.append("isMetered=")
        sb.append(isMetered)
        sb.append(", ")
        sb.append("isNotRoaming=")
        sb.append(isNotRoaming)
        sb.append(')')
        return sb.toString()
    }

    /**
     * Copies the constructor arguments into the fields, which have no initialisers of their own.
     */
    init {
        this.isConnected = isConnected
        this.isValidated = isValidated
        this.isMetered = isMetered
        this.isNotRoaming = isNotRoaming
    }
}

/*
 * Holds one backend response behind plain getters. No field has a setter; unset numbers read 0 and
 * unset texts read null.
 */
package in.selrifen.nihands.callback;

/**
 * The backend's answer to user and action requests. {@code code} is the result (201 = done); the
 * readers name it code, statusCode or status. The wallet comes as an object whose text is the
 * balance.
 */
public class ApiPayload {
    private int code;
    private String message;
    private Wallet wallet;
    private String token;
    private String profile;
    private int balance;
    private int cost;
    private int countdown;
    private int amount;
    private int alreadyGot;
    private int todayScratch;
    private String range;
    private String userId;
    private String name;
    private String phone;
    private String referId;

    /**
     * All three getters read the one code field, so a response code of 201 reads 201 through any
     * of them.
     */
    public int getCode() {
        return code;
    }

    public int getStatusCode() {
        return code;
    }

    public int getStatus() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Wallet getWallet() {
        return wallet;
    }

    /**
     * getWalletBalance and getCoins both return the wallet's address text, and null when no wallet
     * object came with the response.
     */
    public String getWalletBalance() {
        return wallet == null ? null : wallet.getAddress();
    }

    public String getCoins() {
        return wallet == null ? null : wallet.getAddress();
    }

    public String getToken() {
        return token;
    }

    public String getProfile() {
        return profile;
    }

    /**
     * An int kept apart from the wallet text; unset it reads 0, which cannot be told apart from a
     * zero balance.
     */
    public int getBalance() {
        return balance;
    }

    public int getCost() {
        return cost;
    }

    public int getCountdown() {
        return countdown;
    }

    public int getAmount() {
        return amount;
    }

    public int getAlreadyGot() {
        return alreadyGot;
    }

    public int getTodayScratch() {
        return todayScratch;
    }

    public String getRange() {
        return range;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getReferId() {
        return referId;
    }

    /** The user's wallet: {@code address} is the balance, {@code prefix} is put before the token. */
    public static class Wallet {
        private String prefix;
        private String address;

        public String getPrefix() {
            return prefix;
        }

        public String getAddress() {
            return address;
        }

        /**
         * toString gives the address alone, so printing a Wallet shows the balance text, or null.
         */
        @Override
        public String toString() {
            return address;
        }
    }
}

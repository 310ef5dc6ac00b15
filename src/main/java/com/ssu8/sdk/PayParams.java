/*
 * Carries one purchase request from the game to the payment code as eight string fields, each null
 * until its setter runs. Nothing here checks or converts a value, so whatever the game sets is
 * read back exactly as it was set.
 */
package com.ssu8.sdk;

/** What the game asks to buy, and for which role. */
public class PayParams {
    /**
     * A short product id: SAQuickSDKTest expects id "1" to reach QuickGame as goods
     * com.weltevex.mhtx.gem60 priced 0.99, and id "9" to cause no QuickGame pay call at all.
     */
    private String productId;
    private String productDesc;
    /**
     * Passed through as set; the tests expect it to lead the '#'-joined extras string sent with
     * the order, before playerId, serverId and productId.
     */
    private String custom;
    private String playerId;
    private String playerName;
    private String playerLevel;
    private String serverId;
    private String serverName;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerLevel() {
        return playerLevel;
    }

    public void setPlayerLevel(String playerLevel) {
        this.playerLevel = playerLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}

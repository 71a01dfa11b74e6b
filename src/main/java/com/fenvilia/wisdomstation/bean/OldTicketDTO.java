/*
 * Holds one float field, str_ticket_price_page, unlike the string field of the same name on
 * MyOrderNoComplete tickets.
 */
package com.fenvilia.wisdomstation.bean;

public class OldTicketDTO {
    public float str_ticket_price_page;
}

package app.nicos.request;

/**
 * Three issuer brand constants: DC, MUFG, and NICOS.
 */
public enum IssuerBrand {

    DC,
    MUFG,
    NICOS;
}

/*
 * Passes TipoDocumento reads, inserts, updates and deletes to a TipoDocumentoDAO that each
 * instance creates for itself. The write methods take the acting Usuario alongside the record and
 * return the DAO's int result unchanged. Four of the methods catch any Exception and rethrow it as
 * an AdmTIException that carries only the message. The single-record lookup and the conditional
 * list call the DAO directly, so whatever they throw reaches the caller as it is.
 */
package br.prirara.sp.componente.control;

import br.prirara.sp.componente.DAO.TipoDocumentoDAO;
import br.prirara.sp.componente.Exception.AdmTIException;
import br.prirara.sp.componente.model.TipoDocumento;
import br.prirara.sp.componente.model.Usuario;

public class TipoDocumentoControl {
    TipoDocumentoDAO tipoDocumentoDAO = new TipoDocumentoDAO();

    public TipoDocumento[] getTipoDocumentos() throws AdmTIException {
        TipoDocumento[] tipoDocumento = null;

        try {
            tipoDocumento = tipoDocumentoDAO.getTipoDocumentos();
        } catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }

        return tipoDocumento;
    }

    public int gravaTipoDocumento(TipoDocumento tipoDocumento, Usuario usuario)
            throws AdmTIException {
        int retorno = 0;

        try {
            // The int the DAO returns is passed back as is, and the DAO decides what it means.
            retorno = tipoDocumentoDAO.gravaTipoDocumento(tipoDocumento,
                    usuario);
        } catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }

        return retorno;
    }

    public int alteraTipoDocumento(TipoDocumento tipoDocumento, Usuario usuario)
            throws AdmTIException {
        int retorno = 0;

        try {
            retorno = tipoDocumentoDAO.alteraTipoDocumento(tipoDocumento,
                    usuario);
        } catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }

        return retorno;
    }

    /**
     * Deletes by code rather than by object, and the Usuario goes to the DAO together with the
     * code.
     */
    public int deletaTipoDocumento(int codTipoDocumento, Usuario usuario)
            throws AdmTIException {
        int retorno = 0;

        try {
            retorno = tipoDocumentoDAO.deletaTipoDocumento(codTipoDocumento,
                    usuario);
        } catch (Exception ppEx) {
            throw new AdmTIException(ppEx.getMessage());
        }

        return retorno;
    }

    public TipoDocumento getTipoDocumento(int codTipoDocumento)
            throws AdmTIException {
        return tipoDocumentoDAO.getTipoDocumento(codTipoDocumento);
    }

    public TipoDocumento[] getTipoDocumentos(String condicao)
            throws AdmTIException {
        return tipoDocumentoDAO.getTipoDocumentos(condicao);
    }
}
